/*
 * Click listener that BaseActivity.initView attaches to the cancel view; any click finishes the
 * activity.
 */
package com.obvelor.qxl.common.activities;

import android.view.View;

class CancelClickListener
  implements View.OnClickListener
{
  final BaseActivity activity;
  
  CancelClickListener(BaseActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    this.activity.finish();
  }
}
