/*
 * Collapses all filter tabs whenever the popup closes. Selections are kept and nothing is sent to
 * the callback.
 */
package com.obvelor.qxl.home.recommend.collegelist.filter;

import android.widget.PopupWindow;

class DismissListener implements PopupWindow.OnDismissListener {
     final CollegeFilterPopup this_;

     DismissListener(CollegeFilterPopup this$) {
        this_ = this$;
    }


    @Override
    public void onDismiss() {
        this_.resetFilters(false);
    }
}
