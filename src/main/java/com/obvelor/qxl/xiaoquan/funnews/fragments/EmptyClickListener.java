/*
 * Retry action for the news list's empty state: it shows the fragment's loading view, then starts
 * a refresh.
 */
package com.obvelor.qxl.xiaoquan.funnews.fragments;

import com.obvelor.qxl.common.models.EmptyData;

class EmptyClickListener implements EmptyData.TipEmptyClickListener {

    final NewsListFragment fragment;

    EmptyClickListener(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnEmptyClick() {
        fragment.showLoading2();
        fragment.onRefresh();
    }
}
