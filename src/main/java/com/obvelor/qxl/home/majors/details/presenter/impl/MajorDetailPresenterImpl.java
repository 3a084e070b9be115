/*
 * Starts a major-detail load for a MajorDetailView. Each loadMajorDetail call sends a request
 * through HomeApi with a new MajorDetailCallback, which reads the package-visible view field to
 * deliver the outcome.
 */
package com.obvelor.qxl.home.majors.details.presenter.impl;

import android.content.Context;

import com.obvelor.qxl.common.net.api.HomeApi;
import com.obvelor.qxl.home.majors.details.presenter.contract.MajorDetailPresenter;
import com.obvelor.qxl.home.majors.details.activiters.MajorDetailView;

public class MajorDetailPresenterImpl implements MajorDetailPresenter {
    MajorDetailView view;
    private HomeApi requester;

    public MajorDetailPresenterImpl(MajorDetailView view, Context context) {

        this.view = view;
        // The HTTP helper is built from the Activity the view returns from onShow, so the view
        // must be able to supply it during construction.
        requester = new HomeApi(view.onShow());
    }

    @Override
    public void loadMajorDetail(int majorId) {
        requester.getMajorDetail(majorId, new MajorDetailCallback(this));
    }
}
