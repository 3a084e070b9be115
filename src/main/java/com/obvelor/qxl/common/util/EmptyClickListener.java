/*
 * No-op click listener, used as the cancel action of the login-expired dialog.
 */
package com.obvelor.qxl.common.util;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {
    EmptyClickListener() {
    }

    @Override
    public void onClick(View v) {
    }
}
