/*
 * Finishes the detail activity whenever the dialog it listens to is dismissed, whatever the cause.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.content.DialogInterface;

class DismissFinishListener implements DialogInterface.OnDismissListener {

    final AskDetailActivity activity;

    DismissFinishListener(AskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
