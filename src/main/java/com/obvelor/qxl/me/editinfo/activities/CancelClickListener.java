/*
 * Click listener for the activity's cancel button, created by MeInfoEditActivity$$ViewBinder;
 * clicks that the debouncing base class lets through reach doClick, which calls
 * MeInfoEditActivity.onCancelClick.
 */
package com.obvelor.qxl.me.editinfo.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class CancelClickListener extends DebouncingOnClickListener
{
    final MeInfoEditActivity$$ViewBinder binder;
    final MeInfoEditActivity activity;

    CancelClickListener(MeInfoEditActivity$$ViewBinder binder1,MeInfoEditActivity activity) {
        super();
        this.binder = binder1;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCancelClick();
    }
}
