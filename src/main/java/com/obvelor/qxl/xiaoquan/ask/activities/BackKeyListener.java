/*
 * Treats the back key on a dialog as cancelling the upload. It resets loading, cancels uploads
 * through the MultiPutObjectManager singleton, re-enables commit and dismisses handleDialog.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.obvelor.qxl.common.oss.presenters.impl.MultiPutObjectManager;

class BackKeyListener implements DialogInterface.OnKeyListener {

    final AskQuestionActivity activity;

    BackKeyListener(AskQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                activity.setLoading(true);
                MultiPutObjectManager.getInstance().cancelUpload();
                activity.setCommitEnabled(true);
                // The dismissal is repeated in the catch, so a failure in the steps above still
                // closes the dialog.
                if (activity.handleDialog != null) {
                    activity.handleDialog.dismiss();
                }

            } catch (Exception e) {
                if (activity.handleDialog != null) {
                    activity.handleDialog.dismiss();
                }
            }
        }
        // Returning false leaves the key event unconsumed, so the dialog's own key handling still
        // runs.
        return false;
    }
}
