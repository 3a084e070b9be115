/*
 * Operations a presenter offers the education settings screen: load the saved education, start a
 * selection for one field given its current name and id, validate and save, route activity results
 * back, restore or clear a selection, and release resources. saveEducation takes a mode and a
 * member type, then the high-school fields, then the university fields and the major.
 */
package com.obvelor.qxl.me.selectedu.contract;

import android.content.Intent;

public interface EduSettingPresenter {
    void loadEducation();

    void selectHighSchool(String highSchoolName, int highSchoolId);

    void selectHsEnterTime(String hsEnterTimeName, int hsEnterTimeId);

    void selectHsGrade(String hsGradeName, int hsGradeId);

    void selectBranch(String hsBranchName, int hsBranchId);

    void selectUniversity(String universityName, int universityId);

    void selectUniversityEnterTime(String universityEnterTimeName, int universityEnterTimeId);

    void selectUniversityGrade(String universityGrandName, int universityGrandId);

    void selectMajor(String majorName, int majorId);

    void validate();

    void saveEducation(int modeType, int memberType, int highSchoolId, String highSchoolName, int hsEnterTimeId, String hsGradeName, int hsBranchId, int universityId, int uniEnterTimeId, String uniGrandName, int majorId);

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void restoreHighSchool(String highSchoolName, int highSchoolId);

    void clearSelection();

    void release();
}
