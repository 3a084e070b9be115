/*
 * Routes a tap on the cancel view to the activity's onCancle handler, which finishes the screen.
 * DebouncingOnClickListener drops rapid repeat taps before doClick runs.
 */
package com.obvelor.qxl.home.majors.search.activiters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final FindMajorSearchActivity$$ViewBinder binder;

  final FindMajorSearchActivity activity;

  CancelClickListener(FindMajorSearchActivity$$ViewBinder binder,
      FindMajorSearchActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onCancle(p0);
  }
}
