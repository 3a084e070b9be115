/*
 * Forwards clicks on the cancel view, wired up by the view binder, to the activity's onBack.
 * ButterKnife's debouncing drops rapid repeat clicks.
 */
package com.obvelor.qxl.me.settings.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  private final MeSettingActivity$$ViewBinder binder;

  private final MeSettingActivity activity;

  BackClickListener(MeSettingActivity$$ViewBinder binder, MeSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onBack();
  }
}
