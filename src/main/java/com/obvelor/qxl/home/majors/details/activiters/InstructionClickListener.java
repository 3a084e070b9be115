/*
 * Forwards taps on the curriculum text to the activity's expand and collapse toggle, onMoreClick.
 * The debouncing base class drops rapid repeat taps, so one gesture flips the state only once.
 */
package com.obvelor.qxl.home.majors.details.activiters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InstructionClickListener extends DebouncingOnClickListener {
  final MajorDetailsActivity$$ViewBinder binder;
  final MajorDetailsActivity activity;

  InstructionClickListener(MajorDetailsActivity$$ViewBinder binder, MajorDetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onMoreClick(view);
  }
}
