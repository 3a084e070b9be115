/*
 * Check-version listener made by AboutActivity$$ViewBinder. The debouncing base drops rapid repeat
 * clicks, and doClick forwards to AboutActivity.onClick, which starts the presenter's update
 * check.
 */
package com.obvelor.qxl.me.about.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckVersionClickListener extends DebouncingOnClickListener {
  final AboutActivity$$ViewBinder binder;
  final AboutActivity activity;

  CheckVersionClickListener(AboutActivity$$ViewBinder binder, AboutActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {

    activity.onClick(v);


  }
}
