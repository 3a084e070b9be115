/*
 * Adapter from the HttpCallback interface to UniversityPresenter's view, created by
 * loadMiddleSchools for one request.
 */
package com.obvelor.qxl.me.selectuniversity.mvp.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.MiddleSchool;

import java.util.List;

/**
 * Passes MiddleSchoolApi results to the presenter's view. Both outcomes hide the progress shown by
 * loadMiddleSchools.
 */
class MiddleSchoolResultHandler implements HttpCallback {
    final UniversityPresenter presenter;

    MiddleSchoolResultHandler(UniversityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHttpsSuccess(Object model) {
        // The cast is unchecked: a model that is not a List throws here, but the element types are
        // not checked.
        handleSchools((List<MiddleSchool>) model);
    }

    public void handleSchools(List<MiddleSchool> schools) {
        presenter.view.hideProgress();
        presenter.view.showMiddleSchools(schools);
    }

    @Override
    public void onHttpsError(String error) {
        // The error text is dropped; only the progress dialog is closed.
        presenter.view.hideProgress();
    }
}
