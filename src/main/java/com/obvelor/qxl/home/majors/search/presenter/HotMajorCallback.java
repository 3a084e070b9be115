/*
 * Receives the hot-majors HTTP result, casts the payload to a list of HotMajor and hands it to the
 * presenter's view. Error messages are dropped without any feedback.
 */
package com.obvelor.qxl.home.majors.search.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.home.majors.search.models.HotMajor;

import java.util.List;

class HotMajorCallback implements HttpCallback {
    final MajorSearchPresenter presenter;

    HotMajorCallback(MajorSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHttpsSuccess(Object object) {
        showHotMajors((List<HotMajor>) object);
    }

    @Override
    public void onHttpsError(String errorMsg) {

    }

    public void showHotMajors(List<HotMajor> data) {

        // Reads the view from the presenter at call time, so it uses whatever view the presenter
        // holds when the response arrives.
        presenter.view.showHotMajors(data);
    }
}
