/*
 * Turns a major admission-rate response into table rows for one expanded college. The college
 * position and page index from the request are kept and handed back unchanged to showMajors. A
 * header row, built from four string resources, is placed first. An empty result calls showMajors
 * with null and shows a toast. An error hides loading and toasts the message.
 */
package com.obvelor.qxl.home.recommend.collegelist.presenter.impl;

import android.text.TextUtils;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.models.MajorRecommend;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

class MajorRateCallback implements HttpCallback {
    final RecommendCollegePresenterImpl presenter;
    final int position;
    final int pageIndex;

    MajorRateCallback(RecommendCollegePresenterImpl presenter, int position, int pageIndex) {
        this.presenter = presenter;
        this.position = position;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onHttpsSuccess(Object obj) {
        handleMajorRates((List<MajorRecommend>) obj);
    }

    @Override
    public void onHttpsError(String msg) {
        MajorRateCallback.this.presenter.activity.hideLoading();
        ToastUtils.showToastMessage(MajorRateCallback.this.presenter.activity.onShow(), msg);
    }

    public void handleMajorRates(List<MajorRecommend> majors) {
        if (MajorRateCallback.this.presenter.activity == null) {
            return;
        }
        if (majors == null || majors.isEmpty()) {
            MajorRateCallback.this.presenter.activity.showMajors(null, MajorRateCallback.this.position, MajorRateCallback.this.pageIndex);
            MajorRateCallback.this.presenter.activity.showToast("暂无该大学的专业录取率");
            return;
        }
        // header row holding the column titles
        MajorRecommend header = new MajorRecommend();
        header.setMajor_name(MajorRateCallback.this.presenter.activity.onShow().getString(R.string.recommend_college_major));
        header.setEnter_rate(MajorRateCallback.this.presenter.activity.onShow().getString(R.string.recommend_college_major_enter_rate));
        header.setEntry_min_rank(MajorRateCallback.this.presenter.activity.onShow().getString(R.string.recommend_college_major_min_rank));
        header.setScore(MajorRateCallback.this.presenter.activity.onShow().getString(R.string.recommend_college_major_min_score));
        // Type 0 marks the header and type 1 marks data rows.
        header.setType(0);
        List<MajorRecommend> rates = new ArrayList();
        rates.add(header);
        for (MajorRecommend major : majors) {
            major.setType(1);
            // Blank values become 0 and the rate gains a percent sign, so "85" becomes "85%" and
            // "" becomes "0%". Rank and score pass through int, so "0123" becomes "123". A
            // non-numeric value makes Integer.parseInt throw NumberFormatException.
            int i = TextUtils.isEmpty(major.getEnter_rate()) ? 0 : Integer.parseInt(major.getEnter_rate());
            major.setEnter_rate(i + "%");
            int j = TextUtils.isEmpty(major.getEntry_min_rank()) ? 0 : Integer.parseInt(major.getEntry_min_rank());
            major.setEntry_min_rank("" + j);
            int k = TextUtils.isEmpty(major.getScore()) ? 0 : Integer.parseInt(major.getScore());
            major.setScore("" + k);
            rates.add(major);
        }
        MajorRateCallback.this.presenter.activity.showMajors(rates, MajorRateCallback.this.position, MajorRateCallback.this.pageIndex);
    }
}
