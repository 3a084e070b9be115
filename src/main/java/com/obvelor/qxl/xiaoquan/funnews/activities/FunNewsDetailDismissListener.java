/*
 * Ends the detail activity when a dialog it is attached to is dismissed, so any dismissal of that
 * dialog also leaves the screen.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import android.content.DialogInterface;

class FunNewsDetailDismissListener implements android.content.DialogInterface.OnDismissListener {
    final FunNewsDetailActivity activity;

    FunNewsDetailDismissListener(FunNewsDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        activity.finish();
    }
}
