/*
 * Click handler for a college row's follow button that forwards the college id captured at bind
 * time to the adapter's listener.
 */
package com.obvelor.qxl.home.majors.details.adapters;

import android.view.View;

class FollowClickListener implements View.OnClickListener {
    final OpenCollegeListAdapter adapter;
    final int collegeId;

    FollowClickListener(OpenCollegeListAdapter adapter, int collegeId) {
        this.adapter = adapter;
        this.collegeId = collegeId;
    }

    @Override
    public void onClick(View v) {
        // A null listener makes the tap do nothing.
        if (adapter.listener != null) {
            adapter.listener.onFollowClick(collegeId);
        }
    }
}
