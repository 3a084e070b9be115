/*
 * Forwards a click on the send-code view to ChangeTelActivity.sendCode(). The debouncing base
 * class drops a repeat click that comes before the first one is handled.
 */
package com.obvelor.qxl.me.changetel.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendCodeClickListener extends DebouncingOnClickListener {
final ChangeTelActivity$$ViewBinder binder;
final ChangeTelActivity activity;
  SendCodeClickListener(ChangeTelActivity$$ViewBinder binder,  ChangeTelActivity activity) {
  this.binder=binder;
  this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.sendCode();
  }
}
