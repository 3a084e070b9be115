package com.obvelor.callback;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity in front and the progress callback (success or error message) registered
 * for it. Activities register themselves when they are created.
 */
public class CallbackHolder {

    private static WeakReference<Activity> current;
    private static ProgressCallback progressCallback;
    private static boolean enabled;

    /**
     * Records the activity as the one in front.
     */
    public static void register(Activity activity) {
        current = new WeakReference<>(activity);
    }

    /**
     * Same as register(Activity).
     */
    public static void init(Activity activity) {
        register(activity);
    }

    /**
     * Records the activity and the callback that hears the outcome; enabled turns reporting on.
     */
    public static void register(Activity activity, boolean enabled, ProgressCallback callback) {
        register(activity);
        CallbackHolder.enabled = enabled;
        progressCallback = callback;
    }

    public interface ProgressCallback {
        void onSuccess(String msg);

        void onError(String msg);
    }
}
