package com.obvelor.qxl.home.universities.openmajor.presenter.impl;

import com.obvelor.qxl.common.net.api.HomeApi;
import com.obvelor.qxl.home.universities.openmajor.activities.OpenMajorActivity;
import com.obvelor.qxl.home.universities.openmajor.presenter.contract.MajorFetcher;

/**
 * Presenter that requests majors for an id over the network and reports them to the activity given
 * here.
 */
public class OpenMajorPresenter implements MajorFetcher {
    OpenMajorActivity activity;
    private HomeApi requester;

    public OpenMajorPresenter(OpenMajorActivity activity){
        this.activity = activity;
        requester = new HomeApi(activity);
    }

    /**
     * Passes the id straight to getCollegeMajors. The result comes back through MajorCallback, which
     * reads this presenter's activity.
     */
    @Override
    public void fetchMajors(int id) {
        requester.getCollegeMajors(id,new MajorCallback(this));

    }
}
