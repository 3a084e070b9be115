/*
 * Forwards a click on the cancel view to ChangeTelActivity.cancel(). The debouncing base class
 * drops a repeat click that arrives before the first has been handled.
 */
package com.obvelor.qxl.me.changetel.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
final ChangeTelActivity$$ViewBinder binder;
final ChangeTelActivity activity;
  CancelClickListener(ChangeTelActivity$$ViewBinder binder,  ChangeTelActivity activity) {
  this.binder=binder;
  this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.cancel();
  }
}
