/*
 * Handles the recommendation request. An error becomes a retryable error page with tag 30001. A
 * success marks colleges the user already follows, then passes the list to fillCollegeDetails to
 * be joined with database details.
 */
package com.obvelor.qxl.home.recommend.collegelist.presenter.impl;

import android.content.Context;

import com.obvelor.qxl.common.models.CollegeRecommend;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.util.LoginHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class CollegeRecommendCallback implements HttpCallback {
    final RecommendCollegePresenterImpl presenter;

    CollegeRecommendCallback(RecommendCollegePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHttpsSuccess(Object obj) {
        handleRecommendResponse((HttpResponse<List<CollegeRecommend>>) obj);
    }

    @Override
    public void onHttpsError(String msg) {
        if (CollegeRecommendCallback.this.presenter.activity != null) {
            CollegeRecommendCallback.this.presenter.activity.openPage(msg, 30001);
        }
    }

    /**
     * Null or empty data goes straight to fillCollegeDetails, which shows the empty page.
     * Otherwise followed ids are compared as strings, so college id 42 matches "42", and is_follow
     * is set on the response objects themselves. The batch passed on is always empty.
     */
    public void handleRecommendResponse(HttpResponse<List<CollegeRecommend>> response) {
        if (CollegeRecommendCallback.this.presenter.activity == null) {
            return;
        }
        if (response == null || response.getData() == null || response.getData().isEmpty()) {
            CollegeRecommendCallback.this.presenter.fillCollegeDetails(response == null ? null : response.getData(), "");
            return;
        }
        String[] followedCollegeIds = LoginHelper.getFollowedCollegeIds((Context) CollegeRecommendCallback.this.presenter.activity.onShow());
        // Without a followed-id list, no entry is marked.
        if (followedCollegeIds == null) {
            CollegeRecommendCallback.this.presenter.fillCollegeDetails(response.getData(), "");
            return;
        }
        List<String> collegeIds = Arrays.asList(followedCollegeIds);
        List filtered = new ArrayList();
        for (CollegeRecommend recommend : response.getData()) {
            if (collegeIds.contains("" + recommend.getCollege_id())) {
                recommend.setIs_follow(true);
            }
            filtered.add(recommend);
        }
        CollegeRecommendCallback.this.presenter.fillCollegeDetails(response.getData(), "");
    }
}
