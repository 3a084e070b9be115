/*
 * Sends debounced clicks on the save view to FeedBackActivity.onClick, where the form fields are
 * gathered and passed to the presenter's submit.
 */
package com.obvelor.qxl.me.feedback.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
  final FeedBackActivity$$ViewBinder binder;
  final FeedBackActivity activity;

  SaveClickListener(FeedBackActivity$$ViewBinder p_binder,FeedBackActivity p_activity) {
    binder = p_binder;
    activity = p_activity;
  }

  @Override 
  public void doClick(View view) {
    activity.onClick(view);
  }
}
