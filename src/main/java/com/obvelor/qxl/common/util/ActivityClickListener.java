/*
 * Click listener that ignores the clicked view and sends the activity it holds to
 * LoginHelper.launchLogin.
 */
package com.obvelor.qxl.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

final class ActivityClickListener implements View.OnClickListener{

    final Activity activity;

    ActivityClickListener(Activity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        LoginHelper.launchLogin((Context) activity);
    }
}
