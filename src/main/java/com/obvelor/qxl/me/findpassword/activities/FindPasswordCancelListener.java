/*
 * Debounced click handler for the cancel view. doClick passes the view to the activity's onClick,
 * which matches its id and finishes the activity.
 */
package com.obvelor.qxl.me.findpassword.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPasswordCancelListener extends DebouncingOnClickListener {
  final FindPasswordActivity$$ViewBinder binder;
  final FindPasswordActivity activity;

  FindPasswordCancelListener(FindPasswordActivity$$ViewBinder binder, FindPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onClick(p0);
  }
}
