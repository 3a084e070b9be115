/*
 * Click listener that ignores the clicked view and calls LoginHelper.startLoginWithAction with the
 * activity it holds, false, -1 and its stored url.
 */
package com.obvelor.qxl.common.util;

import android.app.Activity;
import android.view.View;

final class UrlClickListener implements View.OnClickListener{

    final Activity activity;
    final String url;

    UrlClickListener(Activity context, String url){
        this.activity = context;
        this.url = url;
    }

    @Override
    public void onClick(View v) {

        LoginHelper.startLoginWithAction(activity, false, -1, url);
    }
}
