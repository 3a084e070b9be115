/*
 * Routes clicks from the popup's headers and buttons by view id. A header id toggles its tab,
 * reset runs a full reset, submit confirms, and any other id is ignored.
 */
package com.obvelor.qxl.home.recommend.collegelist.filter;

import android.view.View;

import com.obvelor.qxl.R;

class FilterClickListener implements View.OnClickListener {
    final CollegeFilterPopup this_;

     FilterClickListener(CollegeFilterPopup this$) {
        this_ = this$;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Without a callback, submit does nothing and the popup stays open. With one, onSubmit
            // runs before the popup closes.
            case R.id.submit_btn:
                if (this_.callback != null) {
                    this_.callback.onSubmit();
                    this_.hide();
                    return;
                }
                return;
            case R.id.province_view:
                this_.toggleTab(view, CollegeFilterPopup.TAB_REGION);
                return;
            case R.id.labels_view:
                this_.toggleTab(view, CollegeFilterPopup.TAB_LABEL);
                return;
            case R.id.type_view:
                this_.toggleTab(view, CollegeFilterPopup.TAB_TYPE);
                return;
            case R.id.batch_view:
                this_.toggleTab(view, CollegeFilterPopup.TAB_BATCH);
                return;
            case R.id.reset_btn:
                this_.resetFilters(true);
                return;
            default:
                return;
        }
    }
}
