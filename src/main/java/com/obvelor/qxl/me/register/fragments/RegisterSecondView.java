/*
 * Callbacks the second registration step's presenter uses on its screen: registration start and
 * end, one error display per failed field check, and success with the user name. It also covers
 * waiting and hint indicators, setters for each picked field, and access to the host activity and
 * to the fragment itself.
 */
package com.obvelor.qxl.me.register.fragments;

import android.app.Activity;
import android.support.v4.app.Fragment;

public interface RegisterSecondView {
    void onRegisterStart();

    void onRegisterEnd();

    void showUserNameNullError();

    void showUserNameFormatError();

    void showUserNameSpaceError();

    void showPasswordNullError();

    void showPasswordFormatError();

    void showWaiting();

    void hideWaiting();
    void showEmailFormatError();

    void showRegisterFailure(String errMsg);

    void onRegisterSuccess(String userName, String msg);

    void showSchoolNullError();

    void showEntranceTimeNullError();

    void showGradeNullError();

    void showBranchNullError();

    void showMajorNullError();

    /**
     * Each set method carries a display label and an int value. The fragment stores the int as an
     * id, except in the two grade setters, which store the label.
     */
    void setSex(String showStr,int value);

    void setHighSchoolName(String showStr, int valueStr);

    void setHighSchoolEntryTime(String showStr, int valueStr);

    void setHighSchoolGrade(String showStr, int valueStr);

    void setBranch(String showStr, int valueStr);

    void setUniversityName(String showStr, int valueStr);

    void setUniversityEntryTime(String showStr, int valueStr);

    void setUniversityGrade(String showStr, int valueStr);

    void setMajor(String showStr, int valueStr);

    Activity hostActivity();

    void showHint();

    void dismissHint();

    Fragment asFragment();
}
