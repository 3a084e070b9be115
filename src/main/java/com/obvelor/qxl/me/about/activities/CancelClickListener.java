/*
 * Cancel-view listener made by AboutActivity$$ViewBinder. The debouncing base drops rapid repeat
 * clicks, and doClick forwards to AboutActivity.onClick, whose cancel case finishes the activity.
 */
package com.obvelor.qxl.me.about.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final AboutActivity$$ViewBinder binder;
  final AboutActivity activity;

  CancelClickListener(AboutActivity$$ViewBinder binder, AboutActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {

    activity.onClick(v);


  }
}
