package com.obvelor.qxl.home.recommend.collegelist.adapters;

import android.view.View;

/**
 * Forwards the row position captured at bind time to onFollowToggled; does nothing without a
 * listener.
 */
class CollegeRemoveClickListener implements View.OnClickListener {
    final RecommendCollegeListAdapter this_;
    final int val$position;


    CollegeRemoveClickListener(RecommendCollegeListAdapter this$, int i) {
        this_ = this$;
        val$position = i;
    }


    @Override
    public void onClick(View view) {
        if (this_.listener != null) {
            this_.listener.onFollowToggled(val$position);
        }
    }
}
