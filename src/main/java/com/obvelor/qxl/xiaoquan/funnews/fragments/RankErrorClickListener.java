/*
 * Retry action for the rank list's error view: it shows the fragment's loading view, then starts a
 * refresh.
 */
package com.obvelor.qxl.xiaoquan.funnews.fragments;

import com.obvelor.qxl.common.models.EmptyData;

class RankErrorClickListener implements EmptyData.TipErrorClickListener {

    final RankListFragment fragment;

    RankErrorClickListener(RankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnErrorClick() {
        fragment.showLoading2();
        fragment.onRefresh();
    }

}
