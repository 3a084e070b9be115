/*
 * Debounced click handler the binder sets on the high-school entrance time title row; an accepted
 * click calls onHSEnterTimeClick, which sends the shown time and its id onward.
 */
package com.obvelor.qxl.me.selectedu.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HsEnterTimeClickListener extends DebouncingOnClickListener {
    final MeEduSettingActivity$$ViewBinder binder;
    final MeEduSettingActivity activity;

    HsEnterTimeClickListener(MeEduSettingActivity$$ViewBinder binder, MeEduSettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onHSEnterTimeClick();
    }
}
