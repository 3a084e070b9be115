/*
 * Delivers the result of the majors request to the presenter's ResultView. On success the reply is
 * cast to a list of CharacterMajor; on error a new list is used and a network-error toast is
 * shown. In both cases a blank CharacterMajor is put at index 0 before the list is shown.
 */
package com.obvelor.qxl.home.charactertest.presenter;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.home.charactertest.models.CharacterMajor;

import java.util.ArrayList;
import java.util.List;

class MajorCallback implements HttpCallback {

    final CharacterTestPresenter presenter;

    MajorCallback(CharacterTestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHttpsSuccess(Object o) {
        showMajors((List<CharacterMajor>) o);
    }

    public void showMajors(List<CharacterMajor> majors) {
        // Inserting at index 0 requires the list from the reply to be mutable.
        majors.add(0, new CharacterMajor());
        presenter.view.showMajors(majors);
    }

    @Override
    public void onHttpsError(String msg) {
        List<CharacterMajor> list = new ArrayList<>();
        list.add(0, new CharacterMajor());
        presenter.view.showMajors(list);
        ToastUtils.showToastMessage(presenter.view.getActivity(),
                presenter.view.getActivity().getString(R.string.net_error));
    }
}
