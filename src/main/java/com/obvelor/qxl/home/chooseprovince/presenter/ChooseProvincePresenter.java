/*
 * Presenter for the province screen that keeps the ActivityProvider it was built with. Its destroy
 * has no body, and the private no-argument constructor means outside code can only create one by
 * supplying a provider.
 */
package com.obvelor.qxl.home.chooseprovince.presenter;

import com.obvelor.qxl.home.chooseprovince.activities.ActivityProvider;
import com.obvelor.qxl.home.chooseprovince.contract.Presenter;
import com.obvelor.qxl.home.chooseprovince.contract.ViewContract;

public class ChooseProvincePresenter implements Presenter, ViewContract {

    private ActivityProvider view;

    private final static int DEFAULT_FLAG = 0;

    public ChooseProvincePresenter(ActivityProvider view) {
        this.view = view;
    }

    private ChooseProvincePresenter() {
    }

    @Override
    public void destroy() {
    }

}
