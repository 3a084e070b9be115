/*
 * Click listener that finishes the given BaseActivity2 whenever the view it is set on is clicked.
 */
package com.obvelor.qxl.common.activities;

import android.view.View;

class BaseFinishClickListener
  implements View.OnClickListener
{
  final BaseActivity2 activity;
  
  BaseFinishClickListener(BaseActivity2 activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    this.activity.finish();
  }
}
