/*
 * Deferred runnable behind BaseActivity.dismissPop. It waits, re-posting every detchTime ms, until
 * is_pop_finish is true, then dismisses the mask and makes the anchor visible.
 */
package com.obvelor.qxl.common.activities;

import android.os.Build;
import android.view.View;

class PopDismissTask
  implements Runnable
{
  final BaseActivity activity;
  final View anchorView;
  
  PopDismissTask(BaseActivity activity, View anchorView)
  {
    this.activity = activity;
    this.anchorView = anchorView;
  }
  
  public void run()
  {
    // The task is dropped without retrying when the mask or the Handler has been cleared, or when
    // the activity is destroyed (only checked from API 17).
    if (this.activity.maskLayer != null && this.activity.mHandler != null && (Build.VERSION.SDK_INT < 17 || !this.activity.isDestroyed())) {
      if (this.activity.is_pop_finish)
      {
        this.activity.mHandler.removeCallbacks(this);
        this.activity.maskLayer.dismiss();
        if (this.anchorView != null) {
          // 0 is View.VISIBLE.
          this.anchorView.setVisibility(0);
        }
      } else {
        this.activity.mHandler.postDelayed(this, this.activity.detchTime);
      }
    }
  }
}
