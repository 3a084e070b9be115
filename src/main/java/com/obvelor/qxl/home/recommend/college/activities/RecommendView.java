/*
 * Lets a presenter reach the host Activity and hand it a looked-up region.
 */
package com.obvelor.qxl.home.recommend.college.activities;

import android.app.Activity;

import com.obvelor.qxl.common.models.CallbackResult;

public interface RecommendView {
    /**
     * 获得Activity
     */
    Activity getActivity();

    /**
     * 显示省市选择信息
     */
    void showRegion(CallbackResult result);

}
