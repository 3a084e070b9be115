/*
 * Deferred runnable behind BaseActivity.showErrorView that shows an error or no-data view on the
 * mask. It re-posts itself every detchTime ms until is_pop_finish is true, re-showing the mask
 * first if it was closed.
 */
package com.obvelor.qxl.common.activities;

import android.os.Build;

import com.obvelor.qxl.common.models.EmptyData;

class ErrorViewTask
  implements Runnable
{
  final BaseActivity activity;
  final String message;
  final EmptyData.TipEmptyClickListener emptyListener;
  final EmptyData.TipErrorClickListener listener;
  final boolean hasRetry;
  final String tipText;
  final boolean showTip;
  
  ErrorViewTask(BaseActivity activity, String message, EmptyData.TipErrorClickListener listener, EmptyData.TipEmptyClickListener emptyListener, boolean hasRetry, String tipText, boolean showTip)
  {
    this.activity = activity;
    this.message = message;
    this.listener = listener;
    this.emptyListener = emptyListener;
    this.hasRetry = hasRetry;
    this.tipText = tipText;
    this.showTip = showTip;
  }
  
  public void run()
  {
    // The task stops silently, without re-posting, once the mask or the Handler is gone or the
    // activity is destroyed. isDestroyed only exists from API 17, so older devices skip that
    // check.
    if (this.activity.maskLayer != null && this.activity.mHandler != null && (Build.VERSION.SDK_INT < 17 || !this.activity.isDestroyed())) {
      if (this.activity.is_pop_finish)
      {
        this.activity.mHandler.removeCallbacks(this);
        // If the mask is not showing, it is re-opened over the anchor saved by showPopWindow
        // before the error view is placed on it. Both saved views must be non-null for that.
        if (!this.activity.maskLayer.isShowing() && this.activity.popAnchor != null && this.activity.popHideView != null) {
          this.activity.showPopWindow(this.activity.popAnchor, this.activity.popHideView);
        }
        this.activity.maskLayer.showErrorView(this.message, this.listener, this.emptyListener, this.hasRetry, this.tipText, this.showTip);
      } else {
        // Not ready yet: the same task is tried again after detchTime ms, for example every 5 ms
        // by default.
        this.activity.mHandler.postDelayed(this, this.activity.detchTime);
      }
    }
  }
}
