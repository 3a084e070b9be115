/*
 * Wraps Glide so that image paths stored with an "oss:" prefix are rewritten to full http URLs
 * before loading. One shared instance holds the RequestManager and Context from the most recent
 * getInstance or getInstanceFromFragment call, so load and loadRaw use whichever caller set them
 * last. The static helpers bind Glide to the context they are given instead.
 */
package com.obvelor.qxl.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class ImageLoader {


    private Context context;


    private RequestManager requestManager ;


    /**
     * Holder idiom: the instance is created on first access, and class initialization makes that
     * creation happen once.
     */
    private static class SingletonHolder {
        private static final ImageLoader INSTANCE = new ImageLoader();
    }



    /**
     * Each call overwrites both fields of the shared instance, so a later load uses the lifecycle
     * of whichever screen called last.
     */
    public static ImageLoader getInstance(Context context) {
        SingletonHolder.INSTANCE.setRequestManager(Glide.with(context));
        SingletonHolder.INSTANCE.setContext(context);
        return SingletonHolder.INSTANCE;
    }




    /**
     * The context is replaced only for a non-null fragment; the request manager is replaced either
     * way.
     */
    public static ImageLoader getInstanceFromFragment(Fragment fragment) {
        SingletonHolder.INSTANCE.setRequestManager(Glide.with(fragment));
        if(fragment!=null) {
            SingletonHolder.INSTANCE.setContext(fragment.getActivity());
        }
        return SingletonHolder.INSTANCE;
    }



    public BitmapTypeRequest<String> load(String url){

        if(context!=null&&!NetworkUtils.isWifiConnected(context)){

        }
        return getRequestManager().load(ImageLoader.toImageUrl(url)).asBitmap();
    }




    public DrawableTypeRequest<String> loadRaw(String url){

        return getRequestManager().load(ImageLoader.toImageUrl(url));
    }


    public static BitmapTypeRequest<String> loadFromContext(Context ctx,String url){

        return Glide.with(ctx).load(ImageLoader.toImageUrl(url)).asBitmap();
    }



    /**
     * Integer holders are used as resource ids and Drawables are used directly; holders of any
     * other type are ignored.
     */
    public static DrawableTypeRequest<String> loadWithOptions(Context ctx, String url ,Object placeHolder, Object errorHolder){

        DrawableTypeRequest<String> request = Glide.with(ctx).load(toImageUrl(url));
        if(request!=null) {
            if(placeHolder instanceof  Drawable) {
                request.placeholder((Drawable) placeHolder);
            }
            if(placeHolder instanceof  Integer) {
                request.placeholder(Integer.valueOf(Integer.parseInt(placeHolder.toString())).intValue());
            }
            if(errorHolder instanceof Drawable) {
                request.error((Drawable) errorHolder);
            }
            if(errorHolder instanceof Integer) {
                request.error(Integer.valueOf(Integer.parseInt(errorHolder.toString())).intValue());
            }
        }
       return request;
    }

    /**
     * Replaces every "oss:" with a fixed http host prefix, so "oss:/a.jpg" becomes that host
     * followed by "/a.jpg"; null and empty input pass through unchanged.
     */
    public static String toImageUrl(String path){

        return !TextUtils.isEmpty(path)? path.replaceAll("oss:","http://img.cdn.example"):path;

    }

    public static String toThumbnailUrl(String path,int width, int height){

        return !TextUtils.isEmpty(path)&&path.indexOf("http://img.cdn.example")>=0? path+"@"+height+"h_"+width+"w_1e":path;

    }



    public void setRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public RequestManager getRequestManager() {
        return requestManager;
    }
}
