/*
 * Back-to-top handler: when the activity's BackTopWindow is showing, it smoothly scrolls the list
 * to position 0, resets the window's scroll position and dismisses the window.
 */
package com.obvelor.qxl.common.activities;

import com.obvelor.qxl.xiaoquan.ask.widgets.BackTopWindow;

class BaseRefreshActivityBackTopListener implements BackTopWindow.BackTopListener {
  final BaseRefreshActivity activity;

  BaseRefreshActivityBackTopListener(BaseRefreshActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick() {
    if (activity.backTopWindow.isShowing()) {
      activity.getRecyclerView().smoothScrollToPosition(0);
      activity.backTopWindow.setScrollPosition(0);
      activity.backTopWindow.dismiss();
    }
  }
}
