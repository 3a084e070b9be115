/*
 * Deferred runnable behind BaseActivity.showPopWindow for the first show. It waits until the
 * anchor has been laid out, then drops the mask below it with loading shown and hides the given
 * view. It then sets the flags that unblock the other pop tasks and let showPopWindow act
 * directly.
 */
package com.obvelor.qxl.common.activities;

import android.os.Build;
import android.view.View;

class PopShowTask
  implements Runnable
{
  final BaseActivity activity;
  final View anchorView;
  final View hideView;
  
  PopShowTask(BaseActivity activity, View anchorView, View hideView)
  {
    this.activity = activity;
    this.anchorView = anchorView;
    this.hideView = hideView;
  }
  
  public void run() {
    if (this.activity.maskLayer != null && this.activity.mHandler != null && (Build.VERSION.SDK_INT < 17 || !this.activity.isDestroyed())) {
      // Width and height are 0 before layout, so the task retries every detchTime ms until the
      // anchor is measured; a null anchor keeps it retrying.
      if (this.anchorView != null && this.anchorView.getWidth() > 0 && this.anchorView.getHeight() > 0) {
        this.activity.maskLayer.showPopupWindowDropDown(this.anchorView);
        this.activity.maskLayer.showLoading();

        this.activity.mHandler.removeCallbacks(this);
        
        if (this.hideView != null) {
          // 4 is View.INVISIBLE; PopDismissTask makes its view visible again with 0.
          this.hideView.setVisibility(4);
        }
        // is_inited makes later showPopWindow calls act at once, and is_pop_finish releases the
        // dismiss, loading and error tasks.
        this.activity.is_inited = true;
        this.activity.is_pop_finish = true;
      } else {
        this.activity.mHandler.postDelayed(this, this.activity.detchTime);
      }
    }
  }
}
