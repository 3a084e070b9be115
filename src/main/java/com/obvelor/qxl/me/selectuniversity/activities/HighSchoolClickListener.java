/*
 * Routes a click on the region header title to the activity's onHighSchoolClick, which reopens the
 * region picker; the debouncing base ignores rapid repeat clicks.
 */
package com.obvelor.qxl.me.selectuniversity.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HighSchoolClickListener extends DebouncingOnClickListener {
    final SelectUniversityActivity$$ViewBinder binder;
    final SelectUniversityActivity activity;

    HighSchoolClickListener(SelectUniversityActivity$$ViewBinder binder, SelectUniversityActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onHighSchoolClick();
    }
}
