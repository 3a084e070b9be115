/*
 * Contract for a router that opens a page from a path and an integer type, and whose onShow
 * returns an Activity.
 */
package com.obvelor.qxl.common.activities;

import android.app.Activity;

public abstract interface PageRouter
{
  public abstract void openPage(String path, int type);
  
  public abstract Activity onShow();
}
