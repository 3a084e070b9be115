package com.obvelor.qxl.me.settings.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the nickname title. It calls onNickNameClick, which starts the nickname edit.
 */
class NickNameClickListener extends DebouncingOnClickListener {
  private final MeSettingActivity$$ViewBinder binder;

  private final MeSettingActivity activity;

  NickNameClickListener(MeSettingActivity$$ViewBinder binder, MeSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onNickNameClick();
  }
}
