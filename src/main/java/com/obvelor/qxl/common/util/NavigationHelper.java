/*
 * Starts activities from a Fragment or an Activity with a shared set of extras, and opens the
 * image browser. Both start methods pack an optional bundle, an optional action and the callbacks
 * flag into the Intent. They then choose between a result-returning start and a plain one, and
 * apply the requested enter animation. The image helpers wrap URLs or an ImageItemList into extras
 * for ImageBrowseActivity and play a fixed transition.
 */
package com.obvelor.qxl.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.models.type.AnimationType;
import com.obvelor.qxl.common.widgets.imagebrowse.ImageBrowseActivity;
import com.obvelor.qxl.common.widgets.imagebrowse.models.ImageItem;
import com.obvelor.qxl.common.widgets.imagebrowse.models.ImageItemList;

import java.util.ArrayList;
import java.util.List;

public class NavigationHelper {

    /**
     * 不使用Fragment携带的数据跳转一个Class
     * （startForResult和startActivity二选一）
     *
     * @param fragment
     * @param aClass      　目标Class
     * @param callbacks   是否接收返回结果
     * @param requestCode 回调的请求参数
     * @param action      　是否做某种操作
     * @param bundle      携带的数据
     */
    public static void startFromFragment(Fragment fragment, Class aClass, boolean callbacks, int requestCode, String action, Bundle bundle, AnimationType animationType) {
        // A null fragment or class makes the call a silent no-op.
        if (fragment != null && aClass != null) {
            // The Intent is built from the host activity, while starting through the fragment
            // routes any result to the fragment's onActivityResult.
            Intent intent = new Intent(fragment.getActivity(), aClass);
            if (bundle != null) {
                intent.putExtra("bundle", bundle);
            }

            if (action != null){
                intent.putExtra("action", action);
            }

            // The flag is always stored, so the target can tell under the key callbacks whether a
            // result is expected.
            intent.putExtra("callbacks", callbacks);
            if (callbacks) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivity(intent);
            }

            // The transition must follow the start call, since overridePendingTransition applies
            // to the activity just launched.
            applyTransition(fragment.getActivity(), animationType);
        }
    }

    /**
     * 不使用Fragment携带的数据跳转一个Class
     * （startForResult和startActivity二选一）
     *
     * @param activity
     * @param aClass      　目标Class
     * @param callbacks   是否接收返回结果
     * @param requestCode 回调的请求参数
     * @param action      　是否做某种操作
     * @param bundle      携带的数据
     */
    public static void startFromActivity(Activity activity, Class aClass, boolean callbacks, int requestCode, String action, Bundle bundle, AnimationType animationType) {
        // Same flow as the fragment variant, with the activity as both Intent context and
        // launcher; requestCode is used only when callbacks is true.
        if (activity != null && aClass != null) {
            Intent intent = new Intent(activity, aClass);
            if (bundle != null) {
                intent.putExtra("bundle", bundle);
            }

            if (action != null){
                intent.putExtra("action", action);
            }

            intent.putExtra("callbacks", callbacks);
            if (callbacks) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }

            applyTransition(activity, animationType);
        }
    }

    /**
     * Only SLID_IN_BOTTOM changes anything: the new screen slides in from the bottom with no exit
     * animation (0), and other values keep the default transition.
     */
    private static void applyTransition(Activity activity, AnimationType animationType) {
        if (animationType == AnimationType.SLID_IN_BOTTOM) {
            activity.overridePendingTransition(R.anim.slide_in_bottom, 0);
        }
    }

    /**
     * 打开大图浏览
     *
     * @param activity
     * @param imageInfos
     * @param currentPosition
     */
    public static void openImageBrowser(Activity activity, ImageItemList imageInfos, int currentPosition) {
        // Keys are written exactly as image_path and image_postion; any reader must use the same
        // spelling.
        Intent intent = new Intent(activity, ImageBrowseActivity.class);
        intent.putExtra("image_path", imageInfos);//图片列表
        intent.putExtra("image_postion", currentPosition);//默认显示位置
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.image_activity_enter, R.anim.image_activity_stay);
    }

    /**
     * 打开大图浏览
     *
     * @param context
     * @param imageUrls
     * @param currentPosition
     */
    public static void openImageList(Context context, List<String> imageUrls, int currentPosition) {
        // Each URL becomes an ImageItem with an empty title; a null or empty list starts nothing
        // and shows a toast instead.
        ImageItemList imageInfos = new ImageItemList();
        if (imageUrls != null && !imageUrls.isEmpty()) {
            List<ImageItem> imageItems = new ArrayList<ImageItem>();
            for (String imageUrl : imageUrls) {
                ImageItem item = new ImageItem();
                item.setImgUrl(imageUrl);
                item.setTitle("");
                imageItems.add(item);
            }
            imageInfos.setList(imageItems);
            Intent intent = new Intent(context, ImageBrowseActivity.class);
            intent.putExtra("image_path", imageInfos);//图片列表
            intent.putExtra("image_postion", currentPosition);//默认显示位置
            context.startActivity(intent);
            Activity activity;
            // The transition needs an Activity; with any other Context the cast fails, the error
            // is logged, and the browser opens without the custom animation.
            try {
                activity = (Activity) context;
                activity.overridePendingTransition(R.anim.image_activity_enter, R.anim.image_activity_stay);
            } catch (Exception e) {
                ExceptionUtil.logException(e);
            }
        } else {
            ToastUtils.showToastMessage(context, "图片不能为空");
        }

    }
}
