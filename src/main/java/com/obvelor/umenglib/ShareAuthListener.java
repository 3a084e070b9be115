/*
 * Implements Umeng's UMAuthListener. Each of its three callbacks writes one debug line, tagged
 * with the simple class name, holding the platform and the action code.
 */
package com.obvelor.umenglib;

import android.util.Log;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Receives the result of a Weibo authorization (ShareHelper.authorizeSina). Nothing waits for it,
 * so every outcome is only logged.
 */
public class ShareAuthListener implements UMAuthListener {
    private static final String TAG = ShareAuthListener.class.getSimpleName();

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // The data map that comes with a completed authorization is neither read nor logged.
        Log.d(TAG, "onComplete>>platform" + platform + ",action:" + action);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        // A null throwable is logged as "null" instead of throwing.
        Log.d(TAG, "onError>>platform" + platform + ",action:" + action + ",throwable:" + (t == null ? null : t.getMessage()));
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        Log.d(TAG, "onCancel>>platform" + platform + ",action:" + action);
    }
}
