/*
 * Every action first resolves the host Activity or Fragment through the view and does nothing when
 * either is missing. loadUserInfo reads the user via LoginHelper and chooses which info prompt to
 * show from the member type and which school ids are set. onActivityResult reruns it after the
 * education screen returns RESULT_OK. Screens that need an account pass through
 * LoginHelper.requireLogin before Navigator opens them.
 */
package com.obvelor.qxl.me.general.presenters.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.db.models.CollegeDao;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.models.type.UserType;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.me.general.fragments.MeTagView;

/**
 * Presenter of the Me tab: fills the profile header from the stored user and sends each button of
 * the tab to its screen.
 */
public class MeTagPresenter {

    /**
     * Request code of the education screen opened from the "complete info" prompt.
     */
    public static final int REQUEST_EDU_SETTING = 6;

    /**
     * Mode values passed to the education screen through Navigator: 0 for high school, 1 for
     * university.
     */
    private static final int TYPE_HIGH_SCHOOL = 0;
    private static final int TYPE_UNIVERSITY = 1;

    /**
     * Never reassigned; it may be null, which every public method guards against directly or
     * through getActivity.
     */
    private MeTagView view;

    public MeTagPresenter(MeTagView view) {
        this.view = view;
    }

    /**
     * Shows the logged-in header (nickname, signature, avatar, school line, sex, info prompt) when
     * a user is stored, otherwise the login / register bar.
     */
    public void loadUserInfo() {
        if (view == null) {
            return;
        }
        Activity activity = view.getHostActivity();
        if (activity == null) {
            return;
        }
        User user = LoginHelper.getUser(activity);
        // A stored user still counts as logged out when isLoggedIn is false, so both conditions
        // are checked.
        if (user == null || !LoginHelper.isLoggedIn(activity)) {
            view.showLoggedOut();
            view.hideInfoPrompt();
            return;
        }
        view.showLoggedIn();
        view.setNickname(user.getNickname());
        view.setSignature(user.getAutograph());
        view.loadAvatar(user.getFace());
        // Sex is a string on User; a missing or non-numeric value is shown as 1.
        view.setSex(toInt(user.getSex(), 1));

        // High school students see their middle school name and are prompted only when no middle
        // school id is set.
        if (user.getMember_type() == UserType.HIGH_SCHOOL_STUDENT.getTypeInt()) {
            view.setEducation(user.getMiddle_school_name() == null ? "" : user.getMiddle_school_name());
            if (TextUtils.isEmpty(user.getMiddle_school_id())) {
                view.showHighSchoolInfoPrompt();
            } else {
                view.hideInfoPrompt();
            }
        } else {
            // Other members see the college name from the local table. The university prompt takes
            // priority over the high school prompt when both apply.
            view.setEducation(findCollegeName(user.getCollege_detail_id()));
            if (!LoginHelper.isUserInfoComplete(user)) {
                view.showUniversityInfoPrompt();
            } else if (TextUtils.isEmpty(user.getMiddle_school_id())) {
                view.showHighSchoolInfoPrompt();
            } else {
                view.hideInfoPrompt();
            }
        }
    }

    /**
     * Returns an empty string for an empty id, a missing row, a row without a name, or any
     * database exception, so the header never shows null.
     */
    private String findCollegeName(String collegeId) {
        if (TextUtils.isEmpty(collegeId)) {
            return "";
        }
        try {
            CollegeDao college = DbManager.getInstance().findById(CollegeDao.class, collegeId);
            if (college != null && college.getCollege_name() != null) {
                return college.getCollege_name();
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Integer.parseInt throws on null and on non-numbers, and both cases give defaultValue. For
     * example, "2" gives 2, and "x" gives 1 with the default of 1 used above.
     */
    private static int toInt(String value, int defaultValue) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * The education screen saved: the header is shown again from the stored user.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled results are ignored.
        if (requestCode == REQUEST_EDU_SETTING && resultCode == Activity.RESULT_OK) {
            loadUserInfo();
        }
    }

    public void register() {
        if (view != null && view.getFragment() != null) {
            Navigator.openRegister(view.getFragment());
        }
    }

    public void login() {
        Activity activity = getActivity();
        if (activity != null) {
            LoginHelper.startLogin(activity, -1, null, -1);
        }
    }

    public void openSettings() {
        Activity activity = getActivity();
        // Settings, questions, answers, follows and shares go through requireLogin; about and
        // feedback open without it.
        if (activity != null && LoginHelper.requireLogin(activity, true)) {
            Navigator.openMeSetting(activity);
        }
    }

    public void openAbout() {
        Activity activity = getActivity();
        if (activity != null) {
            Navigator.openAbout(activity);
        }
    }

    public void openFeedback() {
        Activity activity = getActivity();
        if (activity != null) {
            Navigator.openFeedBack(activity);
        }
    }

    /**
     * My questions (list type 0).
     */
    public void openAsk() {
        Activity activity = getActivity();
        if (activity != null && LoginHelper.requireLogin(activity, true)) {
            Navigator.openMyCommonList(activity, 0);
        }
    }

    /**
     * My answers (list type 1).
     */
    public void openAnswers() {
        Activity activity = getActivity();
        if (activity != null && LoginHelper.requireLogin(activity, true)) {
            Navigator.openMyCommonList(activity, 1);
        }
    }

    public void openFollow() {
        Activity activity = getActivity();
        if (activity != null && LoginHelper.requireLogin(activity, true)) {
            Navigator.openMyFollow(activity);
        }
    }

    /**
     * My shares (list type 2).
     */
    public void share() {
        Activity activity = getActivity();
        if (activity != null && LoginHelper.requireLogin(activity, true)) {
            Navigator.openMyCommonList(activity, 2);
        }
    }

    public void completeUniversityInfo() {
        if (view != null && view.getFragment() != null) {
            // Opened with REQUEST_EDU_SETTING, so a RESULT_OK with that code makes
            // onActivityResult reload the header.
            Navigator.openEduSettingFromFragment(view.getFragment(), TYPE_UNIVERSITY, REQUEST_EDU_SETTING);
        }
    }

    public void completeHighSchoolInfo() {
        if (view != null && view.getFragment() != null) {
            Navigator.openEduSettingFromFragment(view.getFragment(), TYPE_HIGH_SCHOOL, REQUEST_EDU_SETTING);
        }
    }

    /**
     * Shared null guard for the navigation methods; returns null when the view or its host
     * activity is missing.
     */
    private Activity getActivity() {
        return view == null ? null : view.getHostActivity();
    }
}
