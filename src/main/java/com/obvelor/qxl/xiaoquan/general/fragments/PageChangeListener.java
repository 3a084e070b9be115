/*
 * Keeps the tab bar in step with pager swipes. When a page is selected, it moves the fragment's
 * tab to the same index and updates which child page is marked visible; scroll callbacks are
 * ignored.
 */
package com.obvelor.qxl.xiaoquan.general.fragments;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
  final XiaoQTagActivityFragment fragment;

  PageChangeListener(XiaoQTagActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
// Ignore
  }

  @Override public void onPageSelected(int position) {
    fragment.slidingTabLayout.setCurrentTab(position);
    fragment.showFragment(position);
  }

  @Override public void onPageScrollStateChanged(int state) {
// Ignore
  }
}
