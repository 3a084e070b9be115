// Stand-in for Umeng Social's WBShareCallBackActivity (not served by Maven): the screen Weibo returns to after a
// share. No Weibo SDK is present, so it has no result to hand on and closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
