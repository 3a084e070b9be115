package com.obvelor.tracking;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

/**
 * Page statistics: each activity reports when it comes to the front and when it leaves, through
 * Umeng analytics. Nothing is reported until setEnabled(true).
 */
public class PageTracker {

    private static boolean enabled;

    public static void setEnabled(boolean enabled) {
        PageTracker.enabled = enabled;
    }

    public static void onPageResume(Activity activity) {
        if (enabled) {
            MobclickAgent.onResume(activity);
        }
    }

    public static void onPagePause(Activity activity) {
        if (enabled) {
            MobclickAgent.onPause(activity);
        }
    }
}
