/*
 * Runnable that dismisses the mask popup of a BaseActivity2 once the activity's paused flag is
 * true, and then makes the anchor visible again. Until the flag is set, it re-posts itself after
 * popupDelay.
 */
package com.obvelor.qxl.common.activities;

import android.view.View;

class BaseDismissPopTask
  implements Runnable
{
  final BaseActivity2 activity;
  final View anchorView;
  
  BaseDismissPopTask(BaseActivity2 activity, View anchorView)
  {
    this.activity = activity;
    this.anchorView = anchorView;
  }
  
  public void run()
  {
    if (this.activity.paused)
    {
      this.activity.handler.removeCallbacks(this);
      this.activity.maskPop.dismiss();
      if (this.anchorView != null) {
        // 0 is View.VISIBLE.
        this.anchorView.setVisibility(0);
      }
    }
    else
    {
      this.activity.handler.postDelayed(this, this.activity.popupDelay);
    }
  }
}
