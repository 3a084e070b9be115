/*
 * Forwards clicks on the head view to the activity's onHeadClick, which opens the picker dialog.
 * ButterKnife's debouncing drops rapid repeat clicks.
 */
package com.obvelor.qxl.me.settings.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeadClickListener extends DebouncingOnClickListener {
  private final MeSettingActivity$$ViewBinder binder;

  private final MeSettingActivity activity;

  HeadClickListener(MeSettingActivity$$ViewBinder binder, MeSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onHeadClick();
  }
}
