/*
 * Routes a click on the save view to ChangePWDActivity.save. It extends ButterKnife's
 * DebouncingOnClickListener, so a burst of taps is not handled as several saves.
 */
package com.obvelor.qxl.me.changepassword.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
    final ChangePWDActivity$$ViewBinder binder;
    final ChangePWDActivity activity;

    SaveClickListener(ChangePWDActivity$$ViewBinder binder,ChangePWDActivity activity){
        this.binder =binder;
        this.activity=activity;
    }
    @Override
    public void doClick(View view) {
        activity.save();
    }
}
