/*
 * Debounced click handler set on the high-school grade value view itself; an accepted click calls
 * onHSGradeClick, which passes the shown grade text and a fixed id of -1.
 */
package com.obvelor.qxl.me.selectedu.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HsGradeClickListener extends DebouncingOnClickListener {
    final MeEduSettingActivity$$ViewBinder binder;
    final MeEduSettingActivity activity;

    HsGradeClickListener(MeEduSettingActivity$$ViewBinder binder, MeEduSettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onHSGradeClick();
    }
}
