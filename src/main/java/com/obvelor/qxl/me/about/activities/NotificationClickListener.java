/*
 * Notification-view listener made by AboutActivity$$ViewBinder. The debouncing base drops rapid
 * repeat clicks, and doClick forwards the view to AboutActivity.onClick, which dispatches on its
 * id.
 */
package com.obvelor.qxl.me.about.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotificationClickListener extends DebouncingOnClickListener {
  final AboutActivity$$ViewBinder binder;
  final AboutActivity activity;

  NotificationClickListener(AboutActivity$$ViewBinder binder, AboutActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {

    activity.onClick(v);


  }
}
