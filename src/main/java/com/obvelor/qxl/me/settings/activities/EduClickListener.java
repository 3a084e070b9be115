/*
 * Forwards clicks on the edu view to the activity's onEduClick, which calls the presenter's
 * editEdu. ButterKnife's debouncing drops rapid repeat clicks.
 */
package com.obvelor.qxl.me.settings.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EduClickListener extends DebouncingOnClickListener {
  private final MeSettingActivity$$ViewBinder binder;

  private final MeSettingActivity activity;

  EduClickListener(MeSettingActivity$$ViewBinder binder, MeSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onEduClick();
  }
}
