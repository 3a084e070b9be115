/*
 * Forwards taps on the arrow button beside the curriculum text to onMoreClick, the same toggle the
 * text itself uses. Both views therefore drive one shared expand state, and debouncing drops rapid
 * repeat taps.
 */
package com.obvelor.qxl.home.majors.details.activiters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InstructionMoreClickListener extends DebouncingOnClickListener {
  final MajorDetailsActivity$$ViewBinder binder;
  final MajorDetailsActivity activity;

  InstructionMoreClickListener(MajorDetailsActivity$$ViewBinder binder,
      MajorDetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onMoreClick(view);
  }
}
