/*
 * Repeats the current search with a match mode chosen by tab: position 1 gives mode 2, and any
 * other position gives mode 1.
 */
package com.obvelor.qxl.home.majors.search.activiters;

import com.obvelor.qxl.common.widgets.tabs.listener.OnTabSelectListener;

class TabSelectListener implements OnTabSelectListener {
  final FindMajorSearchActivity activity;

  TabSelectListener(FindMajorSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabSelect(int position) {
    int matchMode = 1;
    if (position == 1) {
      matchMode = 2;
    }
    activity.presenter.searchMajors(activity.keyword, matchMode);
  }

  @Override
  public void onTabReselect(int position) {

  }
}
