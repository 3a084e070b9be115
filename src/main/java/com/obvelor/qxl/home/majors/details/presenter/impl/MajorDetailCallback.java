/*
 * Relays the major-detail response to the presenter's view. A successful result is cast to
 * MajorDetail and passed to showMajorDetail, and an error message is passed unchanged to
 * showError. Both are skipped when the presenter's view is null.
 */
package com.obvelor.qxl.home.majors.details.presenter.impl;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.home.majors.details.models.MajorDetail;

class MajorDetailCallback implements HttpCallback {
    final MajorDetailPresenterImpl presenter;

    MajorDetailCallback(MajorDetailPresenterImpl majorDetailPresenter) {
        presenter = majorDetailPresenter;
    }

    @Override
    public void onHttpsSuccess(Object result) {
        // The cast assumes the major-detail request delivers a MajorDetail; a null result is
        // passed on, and showMajorDetail ignores it.
        MajorDetail detail = (MajorDetail) result;
        dispatchDetail(detail);
    }

    public void dispatchDetail(MajorDetail detail) {
        if (presenter.view != null)
            presenter.view.showMajorDetail(detail);
    }

    @Override
    public void onHttpsError(String msg) {
        if (presenter.view != null)
            presenter.view.showError(msg);

    }
}
