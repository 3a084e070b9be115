/*
 * Callbacks through which the followed-colleges presenter delivers loaded colleges, errors and
 * unfollow outcomes to the list screen, plus access to its host activity.
 */
package com.obvelor.qxl.me.folllow.fragments;

import android.app.Activity;

import com.obvelor.qxl.me.folllow.models.FollowCollege;

import java.util.List;

public interface FollowCollegeView {

    void showError(String message);


    void onCollegeFollowChanged(FollowCollege college, String message);

    void addColleges(List<FollowCollege> colleges);

    void showCancelFollowError(String message);

    Activity getHostActivity();

    void setupEmptyView();

    void getFragment();

}
