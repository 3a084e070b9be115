/*
 * Debounced click handler on the university grade title row; an accepted click runs
 * onUniversityGradeClick, which passes the shown grade text and a fixed id of -1 onward.
 */
package com.obvelor.qxl.me.selectedu.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UniversityGradeClickListener extends DebouncingOnClickListener {
    final MeEduSettingActivity$$ViewBinder binder;
    final MeEduSettingActivity activity;

    UniversityGradeClickListener(MeEduSettingActivity$$ViewBinder binder, MeEduSettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onUniversityGradeClick();
    }
}
