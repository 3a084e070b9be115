/*
 * Debounced click listener that the view binder sets on the no-network image. Each click that
 * passes the debounce calls noFoundClick on the activity.
 */
package com.obvelor.qxl.common.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoFoundClickListener
  extends DebouncingOnClickListener
{
  final WebBrowerActivity$$ViewBinder binder;
  final WebBrowerActivity activity;
  
  NoFoundClickListener(WebBrowerActivity$$ViewBinder binder, WebBrowerActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  public void doClick(View view)
  {
    this.activity.noFoundClick();
  }
}
