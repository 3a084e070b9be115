/*
 * Deferred runnable behind BaseActivity.showPopLoading. Once is_pop_finish is true, it makes sure
 * the mask is open and puts it in the loading state; before that, it re-posts itself every
 * detchTime ms.
 */
package com.obvelor.qxl.common.activities;

import android.os.Build;

class PopLoadingTask
  implements Runnable
{
  final BaseActivity activity;
  
  PopLoadingTask(BaseActivity activity)
  {
    this.activity = activity;
  }
  
  public void run() {
    // Same guard as the other pop tasks: a cleared mask or Handler, or a destroyed activity, ends
    // the task with no retry.
    if (this.activity.maskLayer != null && this.activity.mHandler != null && (Build.VERSION.SDK_INT < 17 || !this.activity.isDestroyed())) {
      if (this.activity.is_pop_finish) {
        this.activity.mHandler.removeCallbacks(this);
        // A closed mask is re-opened over the anchor and hidden view saved by showPopWindow, which
        // both must be non-null; otherwise loading is set on the closed mask.
        if (!this.activity.maskLayer.isShowing() && this.activity.popAnchor != null && this.activity.popHideView != null) {
          this.activity.showPopWindow(this.activity.popAnchor, this.activity.popHideView);
        }
        this.activity.maskLayer.showLoading();
      } else {
        this.activity.mHandler.postDelayed(this, this.activity.detchTime);
      }
    }
  }
}
