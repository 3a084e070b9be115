/*
 * Handles the score response for one request. It remembers the exam type so the header label can
 * be chosen later. On success it first blanks the subject title and sets the cut score to "0",
 * then lets the presenter build the list, which overwrites both when there is at least one year
 * item.
 */
package com.obvelor.qxl.home.universities.score.presenter.impl;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.CollegeScoreV2;

class ScoreCallback implements HttpCallback {
    final ScoreDataPresenter presenter;
    final int examType;

    ScoreCallback(ScoreDataPresenter presenter, int examType) {
        this.presenter = presenter;
        this.examType = examType;

    }

    @Override
    public void onHttpsSuccess(Object object) {
        handleScores((CollegeScoreV2) object);
    }

    public void handleScores(CollegeScoreV2 scoreV2) {
        // Skipped entirely when the fragment is gone or the response is null.
        if (presenter.fragment != null && scoreV2 != null) {
            presenter.fragment.showSubjectTitle("");
            // "0" is shown as "——" by ScoreFragment.showCutScore.
            presenter.fragment.showCutScore("0");
            presenter.showScores(scoreV2, examType);
        }
    }

    @Override
    public void onHttpsError(String errMsg) {
    }

}
