/*
 * Runnable that anchors the mask popup of a BaseActivity2 below a view, shows loading and hides a
 * second view. Afterwards it sets the loadingShown and paused flags, which the other Base tasks
 * wait on. Until the anchor is ready, it re-posts itself every popupDelay.
 */
package com.obvelor.qxl.common.activities;

import android.view.View;

class BaseShowPopTask
  implements Runnable
{
  final BaseActivity2 activity;
  final View anchorView;
  final View hideView;
  
  BaseShowPopTask(BaseActivity2 activity, View anchorView, View hideView)
  {
    this.activity = activity;
    this.anchorView = anchorView;
    this.hideView = hideView;
  }
  
  public void run()
  {
    // A view's width and height stay 0 until layout, so the popup is anchored only after the view
    // has been measured; a null anchor keeps the task retrying.
    if ((this.anchorView != null) && (this.anchorView.getWidth() > 0) && (this.anchorView.getHeight() > 0))
    {
      this.activity.maskPop.showPopupWindowDropDown(this.anchorView);
      this.activity.maskPop.showLoading();
      
      this.activity.handler.removeCallbacks(this);
      
      if (this.hideView != null) {
        // 4 is View.INVISIBLE, so the view keeps its space in the layout.
        this.hideView.setVisibility(4);
      }
      this.activity.loadingShown = true;
      // Setting paused releases the dismiss, loading and wait tasks, which poll this flag.
      this.activity.paused = true;
    }
    else
    {
      this.activity.handler.postDelayed(this, this.activity.popupDelay);
    }
  }
}
