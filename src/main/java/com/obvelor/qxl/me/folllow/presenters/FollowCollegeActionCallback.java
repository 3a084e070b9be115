package com.obvelor.qxl.me.folllow.presenters;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.util.LoginHelper;

class FollowCollegeActionCallback implements HttpCallback {
    final FollowCollegeActivityPresenter presenter;
    private final int page;

    FollowCollegeActionCallback(FollowCollegeActivityPresenter presenter) {
        this.presenter = presenter;
        this.page = presenter.page;
    }

    @Override
    public void onHttpsSuccess(Object result) {
        handleFollowResult((String) result);
    }

    /**
     * On success the saved entry at the page held when this callback was made is marked unfollowed before the view is
     * told. An error leaves the saved follows unchanged.
     */
    public void handleFollowResult(String follow) {
        LoginHelper.updateFollowedCollege(presenter.view.getActivity(), page, false);
        presenter.view.showMessage(page, follow);
    }

    @Override
    public void onHttpsError(String message) {
        presenter.view.showFailure(page, message);
    }
}
