/*
 * Debounced click handler for the send-code button. doClick passes the view to onClick, which
 * requests a code and starts the button countdown.
 */
package com.obvelor.qxl.me.findpassword.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPasswordSendCodeListener extends DebouncingOnClickListener {
  final FindPasswordActivity$$ViewBinder binder;
  final FindPasswordActivity activity;

  FindPasswordSendCodeListener(FindPasswordActivity$$ViewBinder binder, FindPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onClick(p0);
  }
}
