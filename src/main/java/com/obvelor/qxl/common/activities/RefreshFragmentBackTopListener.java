/*
 * When the fragment's BackTopWindow is showing, smoothly scrolls its list to position 0 and resets
 * the window's scroll position. Unlike the activity version, it leaves the window open.
 */
package com.obvelor.qxl.common.activities;

import com.obvelor.qxl.xiaoquan.ask.widgets.BackTopWindow;

class RefreshFragmentBackTopListener implements BackTopWindow.BackTopListener {
  final RefreshFragment fragment;

  RefreshFragmentBackTopListener(RefreshFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick() {
    if (fragment.backTopWindow.isShowing()) {
      fragment.getRecyclerView().smoothScrollToPosition(0);
      fragment.backTopWindow.setScrollPosition(0);
    }
  }
}
