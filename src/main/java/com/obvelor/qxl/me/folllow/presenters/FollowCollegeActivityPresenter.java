/*
 * Drives the activity's list of followed colleges. Loading fetches the user's follows with their
 * access token and hands the response to FollowCollegeListCallback. Unfollowing sends a request
 * for one list position through FollowCollegeActionCallback. Both calls do nothing unless the
 * view, its activity, a saved user and that user's token are all present.
 */
package com.obvelor.qxl.me.folllow.presenters;

import android.app.Activity;

import com.obvelor.qxl.common.net.api.FollowApi;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.me.folllow.acitivities.FollowView;
import com.obvelor.qxl.me.folllow.models.FollowCollege;
import com.obvelor.qxl.me.folllow.presenters.contract.IFollowCollegePresenter;

@SuppressWarnings("SpellCheckingInspection")
public class FollowCollegeActivityPresenter implements IFollowCollegePresenter {
  FollowView view;
  private FollowApi service;
  /**
   * Holds the position of the latest unfollow. Each action callback copies it when constructed, so
   * a later request does not change an earlier callback's page.
   */
  int page;

  private FollowCollegeActivityPresenter() {
  }

  public FollowCollegeActivityPresenter(FollowView view) {
    this.view = view;
    this.service = new FollowApi(this.view.getActivity());
  }

  @Override public void loadFollowedColleges() {
    if (this.view != null) {
      Activity activity = this.view.getActivity();
      if (activity != null) {
        User user = LoginHelper.getUser(activity);
        if (user != null && user.getAccessToken() != null) {

          String token = user.getAccessToken();
          service.getFollows(token, new FollowCollegeListCallback(this));
        }
      }
    }
  }

  @Override public void unfollowCollege(FollowCollege college, int position) {
    if (this.view != null) {
      Activity activity = this.view.getActivity();
      if (activity != null) {
        // This is set before the login check, so page changes even when no request goes out.
        this.page = position;
        User user = LoginHelper.getUser(activity);
        if (user != null && user.getAccessToken() != null) {
          String token = user.getAccessToken();
          service.unfollow(page, token, new FollowCollegeActionCallback(this));
        }
      }
    }
  }

  /**
   * Drops only the service reference. The view reference is kept.
   */
  @Override public void release() {
    this.service = null;
  }
}
