/*
 * Keeps the rank list's tab labels in step with its ViewPager: when a page is selected, the tab at
 * the same index becomes current, and scroll callbacks are ignored.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import android.support.v4.view.ViewPager;

class RankListPageChangeListener implements ViewPager.OnPageChangeListener {
    final RankListActivity activity;

    RankListPageChangeListener(RankListActivity rankListActivity) {
        this.activity=rankListActivity;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int index) {
        this.activity.labelView.setCurrentTab(index);
    }

    public void onPageScrollStateChanged(int state) {
    }
}
