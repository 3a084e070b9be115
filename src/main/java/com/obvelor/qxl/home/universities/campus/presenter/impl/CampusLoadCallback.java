/*
 * Turns the campus image request result into a screen update. A non-empty list goes to showImages,
 * while a null or empty list, or a request error, goes to openPage with code 30002 so the screen
 * offers a retry.
 */
package com.obvelor.qxl.home.universities.campus.presenter.impl;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.home.universities.campus.models.CollegeImage;

import java.util.List;

class CampusLoadCallback implements HttpCallback<List<CollegeImage>> {
    final CampusPresenter  presenter;

    CampusLoadCallback(CampusPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onHttpsSuccess(List<CollegeImage> images) {
        handleImages(images);
    }

    public void handleImages(List<CollegeImage> images) {
        // Drops the result when the presenter has no view, instead of updating a missing screen.
        if (presenter.view != null) {
            if (null == images || images.isEmpty()) {
                presenter.view.openPage(presenter.view.onShow().getString(R.string.system_notice_data_empty), 30002);
            } else {
                presenter.view.showImages(images);
            }
        }
    }

    @Override
    public void onHttpsError(String msg) {
        if (presenter.view != null)
            presenter.view.openPage(msg, 30002);
    }
}
