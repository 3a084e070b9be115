/*
 * Debounced click handler the view binder attaches to the cancel view; a click that passes
 * DebouncingOnClickListener's filter calls the activity's onBackClick, which finishes the screen.
 */
package com.obvelor.qxl.me.selectedu.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final MeEduSettingActivity$$ViewBinder binder;
    final MeEduSettingActivity activity;

    BackClickListener(MeEduSettingActivity$$ViewBinder binder, MeEduSettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClick();
    }
}
