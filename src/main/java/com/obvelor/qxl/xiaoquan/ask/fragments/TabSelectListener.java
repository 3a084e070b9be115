/*
 * Keeps the tab strip from leaving a list scrolling in the background. On a tab change,
 * getFragmentAt maps the chosen position to the other tab's fragment, and that fragment's
 * RecyclerView gets stopScroll. Reselecting a tab does nothing.
 */
package com.obvelor.qxl.xiaoquan.ask.fragments;

import com.obvelor.qxl.common.activities.RefreshFragment;
import com.obvelor.qxl.common.widgets.tabs.listener.OnTabSelectListener;

class TabSelectListener implements OnTabSelectListener {
  final XiaoQAskListFragment fragment;

  TabSelectListener(XiaoQAskListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabSelect(final int position) {
    RefreshFragment refreshFragment = fragment.getFragmentAt(position); //将另一个停止滚动
    refreshFragment.getRecyclerView().stopScroll();
  }

  @Override
  public void onTabReselect(int position) {
    //nothing to do
  }
}
