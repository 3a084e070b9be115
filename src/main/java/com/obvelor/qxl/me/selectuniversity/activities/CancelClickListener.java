/*
 * Routes a click on the cancel image to the activity's cancel method, which closes the screen; the
 * ButterKnife debouncing base ignores repeat clicks fired in quick succession.
 */
package com.obvelor.qxl.me.selectuniversity.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
    final SelectUniversityActivity$$ViewBinder binder;
    final SelectUniversityActivity activity;

    CancelClickListener(SelectUniversityActivity$$ViewBinder binder, SelectUniversityActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.cancel();
    }
}
