/*
 * Debounced click handler the view binder sets on the high school title row; an accepted click
 * calls onHighSchoolClick, passing the shown school name and highSchoolId to the presenter.
 */
package com.obvelor.qxl.me.selectedu.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HighSchoolClickListener extends DebouncingOnClickListener {
    final MeEduSettingActivity$$ViewBinder binder;
    final MeEduSettingActivity activity;

    HighSchoolClickListener(MeEduSettingActivity$$ViewBinder binder, MeEduSettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onHighSchoolClick();
    }
}
