/*
 * Starts loading scores for a college, province and exam type.
 */
package com.obvelor.qxl.home.universities.score.presenter.contract;

public interface ScoreFetcher {
    void loadScores(int collegeId, int provinceId, int examType);

}
