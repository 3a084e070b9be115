/*
 * Click listener that keeps a context and opens the login screen through LoginHelper.launchLogin.
 */
package com.obvelor.qxl.common.util;

import android.content.Context;
import android.view.View;

final class LoginClickListener implements View.OnClickListener {
    final Context context;

    LoginClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        LoginHelper.launchLogin(context);
    }
}
