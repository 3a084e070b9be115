/*
 * Handles a tap on the back-to-top popup: while the popup is showing, it smoothly scrolls the
 * college list back to its first row and resets the popup's stored scroll position to 0.
 */
package com.obvelor.qxl.home.recommend.collegelist.activities;

import com.obvelor.qxl.xiaoquan.ask.widgets.BackTopWindow;

class BackTopClickListener implements BackTopWindow.BackTopListener {
    final RecommendCollegeListActivity activity;

    BackTopClickListener(RecommendCollegeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        if (activity.backTopWindow.isShowing()) {
            activity.collegeListLayout.smoothScrollToPosition(0);
            activity.backTopWindow.setScrollPosition(0);
        }
    }
}
