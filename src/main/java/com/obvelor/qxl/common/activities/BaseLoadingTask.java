/*
 * Runnable that switches the mask of a BaseActivity2 to its loading state once the paused flag is
 * true. Until then it re-posts itself every popupDelay.
 */
package com.obvelor.qxl.common.activities;

class BaseLoadingTask
  implements Runnable
{
  final BaseActivity2 activity;
  
  BaseLoadingTask(BaseActivity2 activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    if (this.activity.paused)
    {
      this.activity.handler.removeCallbacks(this);
      this.activity.maskPop.showLoading();
    }
    else
    {
      this.activity.handler.postDelayed(this, this.activity.popupDelay);
    }
  }
}
