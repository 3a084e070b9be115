/*
 * Debounced click handler set on the university entrance time value view itself, not a title row;
 * an accepted click runs onUniversityEnterTime, sending the shown time and uniEnterTimeId onward.
 */
package com.obvelor.qxl.me.selectedu.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UniversityEnterTimeClickListener extends DebouncingOnClickListener {
    final MeEduSettingActivity$$ViewBinder binder;
    final MeEduSettingActivity activity;

    UniversityEnterTimeClickListener(MeEduSettingActivity$$ViewBinder binder, MeEduSettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onUniversityEnterTime();
    }
}
