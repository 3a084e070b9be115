/*
 * Click listener that BaseActivity.initView(NavBarView) attaches to the bar's left image; any
 * click finishes the activity.
 */
package com.obvelor.qxl.common.activities;

import android.view.View;

class NavBackClickListener
  implements View.OnClickListener
{
  final BaseActivity activity;
  
  NavBackClickListener(BaseActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    this.activity.finish();
  }
}
