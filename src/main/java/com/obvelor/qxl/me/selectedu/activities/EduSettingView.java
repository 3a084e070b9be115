/*
 * Callbacks the education settings screen exposes: openPage and the set* methods each receive a
 * chosen name and id, showSaveSuccess and showSaveFailure report the save result, and the
 * show*NullError methods flag a missing field. showLoading and hideLoading toggle a loading
 * indicator, and getActivity returns the hosting activity. The TYPE values 0, 1 and 2 equal the
 * mode numbers the activity passes to saveEducation.
 */
package com.obvelor.qxl.me.selectedu.activities;

import android.app.Activity;

public interface EduSettingView {
    int TYPE_HIGH_SCHOOL = 0;
    int TYPE_UNIVERSITY = 1;
    int TYPE_SAVE = 2;

    int MODE_HIGH_SCHOOL = 0;
    int MODE_UNIVERSITY = 1;

    void openPage(String cityName, int cityId);

    void onShow();

    void setHsEnterTime(String uniBranchName, int uniBranchId);

    void setHsGrade(String uniBranchName, int uniBranchId);

    void setBranch(String branchName, int branchId);

    void setUniversity(String branchName, int branchId);

    void setUniEnterTime(String uniEnterTimeName, int uniEnterTimeId);

    void setUniGrade(String uniBranchName, int uniBranchId);

    void setMajor(String majorName, int majorId);

    void showSaveSuccess(String msg);

    void showSaveFailure(String msg);

    Activity getActivity();

    void showHsNullError();

    void showHsEntranceTimeNullError();

    void showHsGradeNullError();

    void showHsBranchNullError();

    void showUniNullError();

    void showUniEntranceTimeNullError();

    void showUniGradeNullError();

    void showUniMajorNullError();

    void showLoading();

    void hideLoading();
}
