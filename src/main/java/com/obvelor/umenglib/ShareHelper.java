/*
 * Wraps the social share library for WeChat, WeChat Moments, QQ, QZone and Sina Weibo. Each public
 * share method picks a platform and hands off to share, which drops blank fields, rejects fully
 * blank content through the callback, and builds a ShareAction. Every result lands on one static
 * ShareResultListener, which passes it once to the callback most recently set. Platform keys and
 * the dialog are global settings used by every later share, and the host activity must forward
 * onActivityResult for results to come back.
 */
package com.obvelor.umenglib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 新浪微博，腾讯QQ，微信登录分享所需条件
 * 微信：参数(appid,secretkey)
 * 微博：参数(appkey,appSecret)
 * QQ:appid,appkey
 */
public class ShareHelper {

    private static final String TAG = ShareHelper.class.getSimpleName();

    /***分享回调*/
    public interface ShareCallback {
        void onSuccess();//分享成功
        void onFailure(String info);//分享失败
        void onCancel();//取消
    }

    /**
     * Static and shared by every share call. A callback set through setCallback is cleared once a
     * share result has been delivered to it.
     */
    private static ShareResultListener resultListener = new ShareResultListener();

    private static UMAuthListener authListener = new ShareAuthListener();

    /**设置分享平台参数*/
    public static void initPlatforms(Activity activity){
        //添加微信相应参数
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID","YOUR_WEIXIN_APP_SECRET");
        //添加新浪微博
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY" ,"YOUR_SINA_APP_SECRET");
        //添加QQ空间
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID","YOUR_QQ_APP_KEY");
    }

    //用于微博授权
    public static void authorizeSina(Activity activity){
        SHARE_MEDIA platform=SHARE_MEDIA.SINA;
        UMShareAPI umShareAPI= UMShareAPI.get(activity);
        // The outcome goes to the static authListener, which all authorization calls share.
        umShareAPI.doOauthVerify(activity,platform,authListener);
    }
    //用于微博授权或登录或分享后回调 需要在activity中重写 onActivityResult()方法
    public static void onActivityResult(Context context,int requestCode,int resultCode,Intent data){
        UMShareAPI umShareAPI= UMShareAPI.get(context);
        umShareAPI.onActivityResult(requestCode,resultCode,data);
    }

    /****设置自定义dialog 换成自己的样式 默认是友盟提供的**/
    public static void setDialog(Dialog dialog){
        // A null dialog is ignored, so any earlier one stays; the dialog is global and used by
        // every later share.
        if(dialog!=null){
            Config.dialog=dialog;
        }
    }

    /****微信好友*/
    public static void shareWeixin(Activity activity, ShareContent content, ShareCallback cb) {
        // Each public share method only picks a platform; all checks and building happen in share.
        SHARE_MEDIA platform=SHARE_MEDIA.WEIXIN;
        share(activity, platform, content, cb);
    }

    /*******微信朋友圈*/
    public static void shareWeixinCircle(Activity activity, ShareContent content, ShareCallback cb) {
        SHARE_MEDIA platform=SHARE_MEDIA.WEIXIN_CIRCLE;
        share(activity, platform, content, cb);
    }

    /*****QQ分享*/
    public static void shareQq(Activity activity,ShareContent content, ShareCallback cb){
        SHARE_MEDIA platform=SHARE_MEDIA.QQ;
        share(activity,platform,content,cb);
    }

    /****新浪微博分享*/
    public static void shareSina(Activity activity,ShareContent content, ShareCallback cb){
        SHARE_MEDIA platform=SHARE_MEDIA.SINA;
        share(activity,platform,content,cb);
    }

    /*******QQ空间*/
    public static void shareQzone(Activity activity, ShareContent content, ShareCallback cb) {
        SHARE_MEDIA platform=SHARE_MEDIA.QZONE;
        share(activity, platform, content, cb);
    }

    private static void share(Activity activity,SHARE_MEDIA platform,ShareContent content, ShareCallback cb) {
        // With a null activity or content the call returns at once, and cb is never told.
        if(activity==null||content==null)return;
        String text = content.getText();
        String imgUrl = content.getImageUrl();
        String targetUrl = content.getTargetUrl();
        String title=content.getTitle();
        // A field counts as blank when null, empty or the literal text "null". For example, title
        // "null" with empty text and no URLs makes all four blank, so cb gets onFailure and
        // nothing is shared.
        boolean isTextNull = text==null ||"null".equals(text)||TextUtils.isEmpty(text);
        boolean isImageNull = imgUrl==null ||"null".equals(imgUrl)||TextUtils.isEmpty(imgUrl);
        boolean isTargetUrlNull = targetUrl==null ||"null".equals(targetUrl)|| TextUtils.isEmpty(targetUrl);
        boolean isTitleNull=title==null||"null".equals(title)||TextUtils.isEmpty(title);
        Log.e(TAG,"imgUrl:"+imgUrl+",text:"+text+",targetUrl:"+targetUrl);
        if ( isTextNull && isImageNull && isTargetUrlNull&&isTitleNull) {
            /*******资源为空，提示资源无效*/
            if(cb != null){
                cb.onFailure("资源无效，分享失败");
            }

            return;
        }
        // Results go to the shared static listener, which hands them on to cb.
        resultListener.setCallback(cb);
        // Only one callback is held: starting another share before a result arrives replaces cb,
        // and the next result goes to the newer callback.
        ShareAction action = new ShareAction(activity).setPlatform(platform).setCallback(resultListener);

        // Each field is added only when not blank; for example, text plus targetUrl yields
        // withText and withTargetUrl with no image or title.
        if(!isTextNull){
            action.withText(text);
        }

        if(!isImageNull){
            /*****图片链接*/
            action.withMedia(new UMImage(activity,imgUrl));
        }

        if(!isTargetUrlNull){
            action.withTargetUrl(targetUrl);
        }

        if(!isTitleNull){
            action.withTitle(title);
        }

        // Starts the share; its outcome arrives later through resultListener, not as a return
        // value.
        action.share();
    }

    /*****
     * 分享结果回调
     ***********/
    public static class ShareResultListener implements UMShareListener {

        /**
         * Null until setCallback is called, and again after a result is delivered. Each handler
         * checks it, so results are otherwise only logged.
         */
        private ShareCallback callback;
        /**
         * Called by share before each action; passing null means results are only logged.
         */
        public void setCallback(ShareCallback callback){
            this.callback=callback;
        }

        /** The callback for this result, cleared so that it is told only once. */
        private ShareCallback takeCallback(){
            ShareCallback cb = callback;
            callback = null;
            return cb;
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d(TAG,"onResult>>platform"+platform);
            // Taking the callback means a second result for the same share is only logged.
            ShareCallback cb = takeCallback();
            if(cb != null){
                cb.onSuccess();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable error) {
            Log.d(TAG,"onError>>platform"+platform+",throwable:"+error.getMessage());
            ShareCallback cb = takeCallback();
            if(cb != null){
                // Reports no message, so the caller shows its own failure text. The platform and
                // error message go only to the log.
                cb.onFailure(null);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.d(TAG,"onCancel>>platform"+platform);
            // A cancel clears the callback just as success and error do.
            ShareCallback cb = takeCallback();
            if(cb != null){
                cb.onCancel();
            }
        }
    }
}
