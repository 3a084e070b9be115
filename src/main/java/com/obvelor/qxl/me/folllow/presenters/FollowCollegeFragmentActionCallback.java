package com.obvelor.qxl.me.folllow.presenters;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.me.folllow.models.FollowCollege;

class FollowCollegeFragmentActionCallback implements HttpCallback {
  final FollowCollegeFragmentPresenter presenter;

  final FollowCollege college;

  final int page;

  FollowCollegeFragmentActionCallback(FollowCollegeFragmentPresenter presenter, FollowCollege college) {
    this.presenter = presenter;
    this.college = college;
    this.page = presenter.page;
  }

  @Override public void onHttpsSuccess(Object result) {
    handleFollowResult((String) result);
  }

  /**
   * Marks the saved entry at the presenter's page when the request was made as unfollowed. Then it hands the view
   * the same college object it was given when the request was made.
   */
  public void handleFollowResult(String follow) {
    LoginHelper.updateFollowedCollege(presenter.view.getHostActivity(), page, false);
    presenter.view.onCollegeFollowChanged(college, follow);
  }

  @Override public void onHttpsError(String message) {
    presenter.view.showCancelFollowError(message);
  }
}
