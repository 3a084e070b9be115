/*
 * Contract the presenter uses to drive the profile tab. Through it the presenter reaches the
 * fragment and host activity, pushes profile text, avatar and sex, switches between the logged-in
 * and guest layouts, and chooses which info-completion prompt to show.
 */
package com.obvelor.qxl.me.general.fragments;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.obvelor.qxl.common.models.type.UserType;

public interface MeTagView {

    Fragment getFragment();

    Activity getHostActivity();

    void setNickname(String nickname);

    void setSignature(String signature);

    void loadAvatar(String avatarUrl);

    void setEducation(String university);

    void showLoggedOut();

    void showLoggedIn();

    void setSex(int sex);

    void showUniversityInfoPrompt();

    void showHighSchoolInfoPrompt();

    void setUserType(UserType userType);

    void hideInfoPrompt();

}
