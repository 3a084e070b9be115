// Stand-in for Umeng Social's UMShareAPI (not served by Maven): third-party authorization reports on the main thread,
// through the listener's onError, that the platform is not available; activity results have nothing to finish.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // action 0: authorize
                listener.onError(platform, 0,
                        new UnsupportedOperationException("sign-in platform " + platform + " is not available"));
            }
        });
    }

    /** No share or sign-in screen is ever started, so no result belongs to it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
