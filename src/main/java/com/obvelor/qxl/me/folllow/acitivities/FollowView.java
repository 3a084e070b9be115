/*
 * Contract for a screen that lists followed colleges: loading state, toasts, coded messages and
 * failures, rendering a list of FollowCollege, and access to its hosting Activity.
 */
package com.obvelor.qxl.me.folllow.acitivities;

import android.app.Activity;

import com.obvelor.qxl.me.folllow.models.FollowCollege;

import java.util.List;

public interface FollowView {

    void showLoading();

    void showMessage(int msgWhat, String errorMsg);

    void showToast(String message);

    void showColleges(List<FollowCollege> res);

    void hideLoading();

    void showFailure(int msgWhat, String errorMsg);

    Activity getActivity();

}
