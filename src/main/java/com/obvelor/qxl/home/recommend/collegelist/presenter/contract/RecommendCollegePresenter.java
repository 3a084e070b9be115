/*
 * Operations the college list view calls on its presenter: loading regions, labels and college
 * types, requesting recommendations and major rates, filtering locally and toggling follows.
 * Results return through the view's show methods.
 */
package com.obvelor.qxl.home.recommend.collegelist.presenter.contract;

import com.obvelor.qxl.common.models.CollegeRecommend;

import java.util.List;

public interface RecommendCollegePresenter {

    void loadRegions();

    void followCollege(int position);

    void loadMajorRates(int region_id, int college_id, String type, int score, int rank, String name,int pageIndex);

    void loadRecommend(int region_id, String type, int score, int rank);

    void filterRecommend(List<CollegeRecommend> rs, int region, int c_type, List<String> label, String batch);

    void fillCollegeDetails(List<CollegeRecommend> recommends,String batch);

    void loadLabels();

    void loadCollegeTypes();
}
