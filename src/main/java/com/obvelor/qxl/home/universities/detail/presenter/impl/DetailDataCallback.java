/*
 * Passes an unwrapped college detail to DetailViewPresenter: a non-null detail is shown, while a
 * null detail or an error message goes to showError.
 */
package com.obvelor.qxl.home.universities.detail.presenter.impl;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.UniversityDetail;

class DetailDataCallback implements HttpCallback<UniversityDetail> {
    final DetailViewPresenter owner;

    DetailDataCallback(DetailViewPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onHttpsSuccess(UniversityDetail detail) {
        handleDetail(detail);
    }

    public void handleDetail(UniversityDetail detail) {
        // A null detail is reported as an empty-data message rather than passed on to the view.
        if (detail == null) {
            owner.showError("数据为空");
        }else {
            owner.showDetail(detail);
        }
    }

    @Override
    public void onHttpsError(String message) {
        owner.showError(message);
    }
}
