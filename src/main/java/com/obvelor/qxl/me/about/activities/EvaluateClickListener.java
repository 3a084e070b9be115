/*
 * Evaluate-view listener made by AboutActivity$$ViewBinder. The debouncing base drops rapid repeat
 * clicks, and doClick forwards to AboutActivity.onClick, which opens the app store page.
 */
package com.obvelor.qxl.me.about.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateClickListener extends DebouncingOnClickListener {
  final AboutActivity$$ViewBinder binder;
  final AboutActivity activity;

  EvaluateClickListener(AboutActivity$$ViewBinder binder, AboutActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {

    activity.onClick(v);


  }
}
