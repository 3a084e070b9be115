/*
 * Forwards clicks on the cancel view, after Butter Knife's debouncing base class filters rapid
 * repeat taps, to ChooseProvinceActivity.onClick, which finishes the screen for that view.
 */
package com.obvelor.qxl.home.chooseprovince.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
    final ChooseProvinceActivity$$ViewBinder binder;
    final ChooseProvinceActivity activity;

    CancelClickListener(ChooseProvinceActivity$$ViewBinder binder, ChooseProvinceActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
