/*
 * Error-tip tap handler that showDetail attaches on a null result: it reloads the same college
 * through the activity's presenter and collegeId.
 */
package com.obvelor.qxl.home.universities.detail.activities;

import com.obvelor.qxl.common.models.EmptyData;

class ErrorReloadClickListener implements EmptyData.TipErrorClickListener {
    final UniversityDetailActivity1 activity;

    ErrorReloadClickListener(UniversityDetailActivity1 university) {
        this.activity = university;
    }

    @Override
    public void OnErrorClick() {
        activity.presenter.loadCollege(activity.collegeId);
    }
}
