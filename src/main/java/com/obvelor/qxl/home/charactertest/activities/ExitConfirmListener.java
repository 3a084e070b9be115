package com.obvelor.qxl.home.charactertest.activities;

import android.view.View;

/**
 * Confirming exit finishes the test screen without opening a result.
 */
class ExitConfirmListener implements View.OnClickListener {
    final MajorVersionActivity activity;

    ExitConfirmListener(MajorVersionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
