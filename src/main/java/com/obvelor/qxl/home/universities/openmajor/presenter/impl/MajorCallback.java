/*
 * Receives the major type names requested by OpenMajorPresenter and reports them to that
 * presenter's activity. A non-empty list becomes tab titles, a null or empty list opens a
 * data-empty notice with code 30003, and a request failure opens the error text with code 30002.
 */
package com.obvelor.qxl.home.universities.openmajor.presenter.impl;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.api.HttpCallback;

import java.util.List;

class MajorCallback implements HttpCallback{
    final OpenMajorPresenter presenter;

    MajorCallback(OpenMajorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHttpsSuccess(Object datas) {
        // Unchecked cast: the request is expected to deliver a List of Strings.
        List<String> majorTypes = (List<String>) datas;
        showMajors(majorTypes);
    }

    public void showMajors( List<String> majorTypes) {
        // Nothing is shown when the presenter's activity is null.
        if (presenter.activity != null) {
            if (majorTypes == null || majorTypes.isEmpty()) {
                presenter.activity.openPage(presenter.activity.getString(R.string.system_notice_data_empty), 30003);
            } else {
                // Copies the list in order, so tab i gets element i.
                String[] types = new String[majorTypes.size()];
                for (int i = 0; i < majorTypes.size(); i++) {
                    types[i] = majorTypes.get(i);
                }
                presenter.activity.showTabs(types);
            }
        }

    }

    @Override
    public void onHttpsError(String errorMessage) {
        if (presenter.activity != null) {
            presenter.activity.openPage(errorMessage, 30002);
        }
    }

}
