/*
 * Click listener for the activity's save button, created by MeInfoEditActivity$$ViewBinder; clicks
 * that the debouncing base class lets through reach doClick, which calls
 * MeInfoEditActivity.onSaveClick.
 */
package com.obvelor.qxl.me.editinfo.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener
{
    final MeInfoEditActivity$$ViewBinder binder;
    final MeInfoEditActivity activity;

    SaveClickListener(MeInfoEditActivity$$ViewBinder binder1,MeInfoEditActivity activity) {
        super();
        this.binder = binder1;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onSaveClick();
    }
}
