/*
 * Turns a chosen index into a request for its majors: onIndex asks CharacterMajorApi to load them
 * and hands the reply to a MajorCallback, which writes back to this presenter's ResultView.
 */
package com.obvelor.qxl.home.charactertest.presenter;

import com.obvelor.qxl.common.net.api.CharacterMajorApi;
import com.obvelor.qxl.home.charactertest.activities.ResultView;
import com.obvelor.qxl.home.charactertest.callbacks.IndexCallback;

public class CharacterTestPresenter implements IndexCallback {

    /**
     * Package-visible so MajorCallback can reach the view.
     */
    ResultView view;

    private CharacterMajorApi repository;

    public CharacterTestPresenter(ResultView view) {
        this.view = view;
        repository = new CharacterMajorApi(view.getActivity());
    }

    @Override
    public void onIndex(int index) {
        repository.loadCharacterMajors(index, new MajorCallback(this));
    }
}
