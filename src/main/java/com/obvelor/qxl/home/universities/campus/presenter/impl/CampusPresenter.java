/*
 * Starts campus image requests. It uses the view's Activity as context for the API client, and
 * passes each response to a new CampusLoadCallback, which updates this presenter's view.
 */
package com.obvelor.qxl.home.universities.campus.presenter.impl;

import android.view.LayoutInflater;

import com.obvelor.qxl.common.net.api.CollegeImageApi;
import com.obvelor.qxl.home.universities.campus.presenter.contract.CampusLoader;
import com.obvelor.qxl.home.universities.campus.activities.CampusView;

public class CampusPresenter implements CampusLoader{
    CampusView view;
    LayoutInflater inflater;
    private CollegeImageApi client;

    public CampusPresenter(CampusView view) {
        super();
        this.view = view;
        // onShow must already return the Activity, because both the inflater and the client are
        // built from it here.
        this.inflater = LayoutInflater.from(view.onShow());
        client = new CollegeImageApi(view.onShow());
    }
    @Override
    public void loadPage(int collegeId) {
        client.loadCollegeImages(collegeId, new CampusLoadCallback(this));
    }

}
