/*
 * Runnable that only waits: it re-posts itself every popupDelay until the paused flag is set, then
 * stops without any other effect.
 */
package com.obvelor.qxl.common.activities;

class BaseWaitTask
  implements Runnable
{
  final BaseActivity2 activity;
  
  BaseWaitTask(BaseActivity2 activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    if (this.activity.paused) {
      this.activity.handler.removeCallbacks(this);
    } else {
      this.activity.handler.postDelayed(this, this.activity.popupDelay);
    }
  }
}
