/*
 * Loads the fragment's followed colleges and unfollows one of them. Each call runs only when the
 * view, its host activity, the saved user and that user's access token are all present. Loading
 * hands the response to FollowCollegeFragmentListCallback. Unfollowing records the position in
 * page and passes it, with the college, to FollowCollegeFragmentActionCallback. On success that
 * callback updates the saved follows and tells the view which college changed.
 */
package com.obvelor.qxl.me.folllow.presenters;

import android.app.Activity;

import com.obvelor.qxl.common.net.api.FollowApi;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.me.folllow.fragments.FollowCollegeView;
import com.obvelor.qxl.me.folllow.models.FollowCollege;
import com.obvelor.qxl.me.folllow.presenters.contract.IErrorPresenter;
import com.obvelor.qxl.me.folllow.presenters.contract.IFollowCollegePresenter;

@SuppressWarnings("SpellCheckingInspection")
public class FollowCollegeFragmentPresenter implements IFollowCollegePresenter, IErrorPresenter {
    FollowCollegeView view;
    private FollowApi service;
    /**
     * Holds the position of the most recent unfollow. The action callback copies it at
     * construction, so overlapping requests each keep their own position.
     */
    int page;

    private FollowCollegeFragmentPresenter() {

    }

    public FollowCollegeFragmentPresenter(FollowCollegeView view) {
        this.view = view;
        this.service = new FollowApi(this.view.getHostActivity());
    }

    @Override
    public void onLoadError(String message) {

    }

    @Override
    public void onActionError(String message) {

    }

    @Override
    public void loadFollowedColleges() {
        if (this.view != null) {
            Activity activity = this.view.getHostActivity();
            if (activity != null) {
                User user = LoginHelper.getUser(activity);
                if (user != null && user.getAccessToken() != null) {
                    String token = user.getAccessToken();
                    service.getFollows(token, new FollowCollegeFragmentListCallback(this));
                }
            }
        }
    }

    @Override
    public void unfollowCollege(FollowCollege college, int position) {
        if (this.view != null) {
            Activity activity = this.view.getHostActivity();
            if (activity != null) {
                // This is recorded before the login check, so it changes even if no request is
                // sent.
                this.page = position;
                User user = LoginHelper.getUser(activity);
                if (user != null && user.getAccessToken() != null) {
                    String token = user.getAccessToken();
                    // The request carries only the position and the token. The college object
                    // travels in the callback and is handed back to the view unchanged on success.
                    service.unfollow(page, token, new FollowCollegeFragmentActionCallback(this, college));
                }
            }
        }
    }

    @Override
    public void release() {
        this.service = null;
    }
}
