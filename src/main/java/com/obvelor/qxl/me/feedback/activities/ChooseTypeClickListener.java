/*
 * Passes clicks on the choose-type view through the debouncing base class into
 * FeedBackActivity.onClick, which opens the feedback type picker and hides the keyboard.
 */
package com.obvelor.qxl.me.feedback.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseTypeClickListener extends DebouncingOnClickListener {
  final FeedBackActivity$$ViewBinder binder;
  final FeedBackActivity activity;

  ChooseTypeClickListener(FeedBackActivity$$ViewBinder p_binder,FeedBackActivity p_activity) {
    binder = p_binder;
    activity = p_activity;
  }

  @Override 
  public void doClick(View view) {
    activity.onClick(view);
  }
}
