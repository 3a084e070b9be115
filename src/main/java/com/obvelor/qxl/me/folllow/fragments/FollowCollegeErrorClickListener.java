/*
 * Handles a tap on the followed-colleges error state by showing the loading state, then asking the
 * fragment to reload.
 */
package com.obvelor.qxl.me.folllow.fragments;

import com.obvelor.qxl.common.models.EmptyData;

class FollowCollegeErrorClickListener implements EmptyData.TipErrorClickListener {

    final FollowCollegeFragment fragment;

    FollowCollegeErrorClickListener(FollowCollegeFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void OnErrorClick() {
        fragment.showLoading2();
        fragment.requestRefresh();
    }
}
