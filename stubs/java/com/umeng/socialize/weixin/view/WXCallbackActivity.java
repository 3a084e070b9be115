// Stand-in for Umeng Social's WXCallbackActivity (not served by Maven): the screen WeChat returns to. No WeChat SDK is
// present, so it has no result to hand on and closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
