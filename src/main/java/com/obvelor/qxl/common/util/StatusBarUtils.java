/*
 * Colors the status bar by making it translucent on KitKat and later, then letting
 * SystemBarTintManager draw a tint behind it. Each public method follows the same order: set the
 * translucent flag, create a tint manager for the activity, enable the tint, and give it a color
 * resource.
 */
package com.obvelor.qxl.common.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.obvelor.qxl.R;

public class StatusBarUtils {
    
    /**
     * 设置状态栏颜色为绿色
     * @param activity
     */
    public static void setStatusBarGreen(Activity activity){
        // 版本大于等于4.4时设置状态栏半透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentFlag(activity, true);
        }
        com.readystatesoftware.systembartint.SystemBarTintManager tintManager = new com.readystatesoftware.systembartint.SystemBarTintManager(activity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.colorGreen);
    }
    
    /**
     * 设置状态栏颜色透明
     * @param activity
     */
    public static void setStatusBarTransparent(Activity activity){
        // 版本大于等于4.4时设置状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentFlag(activity, true);
        }
        com.readystatesoftware.systembartint.SystemBarTintManager tintManager = new com.readystatesoftware.systembartint.SystemBarTintManager(activity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(0);
    }
    
    /**
     * 设置状态栏颜色
     * @param activity
     * @param color
     */
    public static void setStatusBarColor(Activity activity, int color){
        // 版本大于等于4.4时设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentFlag(activity, true);
        }
        com.readystatesoftware.systembartint.SystemBarTintManager tintManager = new com.readystatesoftware.systembartint.SystemBarTintManager(activity);
        tintManager.setStatusBarTintEnabled(true);
        // color is passed as a resource id, so callers must give an R.color value rather than an
        // ARGB int.
        tintManager.setStatusBarTintResource(color);
    }

    /**
     * 设置透明状态栏，设置该flag后fitSystemWindow属性失效
     *
     * @param activity
     * @param on
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTranslucentFlag(Activity activity, boolean on) {
        // Callers guard with the KitKat check because FLAG_TRANSLUCENT_STATUS exists only from
        // that API level; on=false clears the bit instead of setting it.
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // Changed attributes take effect only once written back with setAttributes.
        win.setAttributes(winParams);
    }

}
