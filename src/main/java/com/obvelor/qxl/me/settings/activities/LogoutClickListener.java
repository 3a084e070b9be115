/*
 * Forwards clicks on the logout view to the activity's onLogoutClick, which calls the presenter's
 * logout. ButterKnife's debouncing drops clicks that arrive in quick succession.
 */
package com.obvelor.qxl.me.settings.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogoutClickListener extends DebouncingOnClickListener {
  private final MeSettingActivity$$ViewBinder binder;

  private final MeSettingActivity activity;

  LogoutClickListener(MeSettingActivity$$ViewBinder binder, MeSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onLogoutClick();
  }
}
