/*
 * The calls a score presenter makes to show its results, plus the reload entry point.
 */
package com.obvelor.qxl.home.universities.score.activities;

import com.obvelor.qxl.common.models.CollegeScoreBencoItem;

import java.util.List;

public interface ScoreView {

    void showScores(List<CollegeScoreBencoItem> items);
    void showSubjectTitle(String subjectTitle);
    void showCutScore(String cutScore);

    /**
     * Reloads the scores for a new province while keeping the college and exam type.
     */
    void reloadScores(int provinceId);
}
