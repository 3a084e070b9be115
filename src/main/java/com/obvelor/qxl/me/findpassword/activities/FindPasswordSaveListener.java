/*
 * Debounced click handler for the save view. doClick passes the view to the activity's onClick,
 * which sends the four field values to the presenter.
 */
package com.obvelor.qxl.me.findpassword.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPasswordSaveListener extends DebouncingOnClickListener {
  final FindPasswordActivity$$ViewBinder binder;
  final FindPasswordActivity activity;

  FindPasswordSaveListener(FindPasswordActivity$$ViewBinder binder, FindPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onClick(p0);
  }
}
