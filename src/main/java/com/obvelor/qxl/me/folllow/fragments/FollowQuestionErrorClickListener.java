/*
 * Handles a tap on the followed-questions error state by showing the loading state, then asking
 * the fragment to reload from the start.
 */
package com.obvelor.qxl.me.folllow.fragments;

import com.obvelor.qxl.common.models.EmptyData;

class FollowQuestionErrorClickListener implements EmptyData.TipErrorClickListener {

    final FollowQuestionFragment fragment;

    FollowQuestionErrorClickListener(FollowQuestionFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void OnErrorClick() {
        fragment.showLoading2();
        fragment.requestRefresh();
    }
}
