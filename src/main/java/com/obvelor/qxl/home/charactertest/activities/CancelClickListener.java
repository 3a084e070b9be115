/*
 * Routes a tap on the cancel icon to the activity's exit confirmation dialog instead of closing
 * the test at once.
 */
package com.obvelor.qxl.home.charactertest.activities;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final MajorVersionActivity activity;

    CancelClickListener(MajorVersionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmExit();
    }
}
