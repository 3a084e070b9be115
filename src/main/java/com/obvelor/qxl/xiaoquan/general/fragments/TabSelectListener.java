/*
 * Tab-bar counterpart of PageChangeListener: selecting a tab moves the pager to that index and
 * marks that page visible. Reselecting a tab does nothing.
 */
package com.obvelor.qxl.xiaoquan.general.fragments;

import com.obvelor.qxl.common.widgets.tabs.listener.OnTabSelectListener;

class TabSelectListener implements OnTabSelectListener {
  final XiaoQTagActivityFragment fragment;

  TabSelectListener(XiaoQTagActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onTabSelect(int position) {
    fragment.mPager.setCurrentItem(position);
    fragment.showFragment(position);
  }

  @Override public void onTabReselect(int position) {
// Ignore
  }
}
