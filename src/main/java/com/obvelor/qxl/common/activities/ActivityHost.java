/*
 * Contract for a host that is told when it is shown or hidden and can return its Activity.
 */
package com.obvelor.qxl.common.activities;

import android.app.Activity;

public abstract interface ActivityHost
{
  public abstract void onShow();
  
  public abstract void onHide();
  
  public abstract Activity getActivity();
}
