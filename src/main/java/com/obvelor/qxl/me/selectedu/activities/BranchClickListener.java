/*
 * Debounced click handler the view binder attaches to the branch value view; each accepted click
 * calls onBranchClick, which hands the current branch label and branchId to the presenter.
 */
package com.obvelor.qxl.me.selectedu.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BranchClickListener extends DebouncingOnClickListener {
    final MeEduSettingActivity$$ViewBinder binder;
    final MeEduSettingActivity activity;

    BranchClickListener(MeEduSettingActivity$$ViewBinder binder, MeEduSettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBranchClick();
    }
}
