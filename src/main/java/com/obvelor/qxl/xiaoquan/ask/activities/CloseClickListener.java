/*
 * Finishes the detail activity when the attached view is clicked, with no further check.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.view.View;

class CloseClickListener
        implements View.OnClickListener {

    final AskDetailActivity activity;

    CloseClickListener(AskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
