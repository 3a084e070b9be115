/*
 * Forwards clicks on the title, once Butter Knife's debouncing base class has filtered rapid
 * repeats, to ChooseProvinceActivity.onClick, where the switch falls to its default branch and
 * does nothing.
 */
package com.obvelor.qxl.home.chooseprovince.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TitleClickListener extends DebouncingOnClickListener {
    final ChooseProvinceActivity$$ViewBinder binder;
    final ChooseProvinceActivity activity;

    TitleClickListener(ChooseProvinceActivity$$ViewBinder binder, ChooseProvinceActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
