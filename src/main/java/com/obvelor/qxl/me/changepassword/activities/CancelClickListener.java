/*
 * Routes a click on the cancel view to ChangePWDActivity.cancel. It extends ButterKnife's
 * DebouncingOnClickListener, which suppresses rapid repeated clicks before doClick runs.
 */
package com.obvelor.qxl.me.changepassword.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
    final ChangePWDActivity$$ViewBinder binder;
    final ChangePWDActivity activity;

    CancelClickListener(ChangePWDActivity$$ViewBinder binder, ChangePWDActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // cancel sets RESULT_CANCELED and then finishes the activity.
        activity.cancel();
    }
}
