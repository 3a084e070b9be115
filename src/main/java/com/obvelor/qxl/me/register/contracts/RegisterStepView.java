/*
 * View callbacks for a registration step: receiving forwarded activity results, reacting to a
 * change of step index, taking a complete user profile submission, and showing errors per field.
 * Every error method, showSexPicker included, takes a message together with an int value.
 */
package com.obvelor.qxl.me.register.contracts;

import android.content.Intent;

public interface RegisterStepView {

    void onStepResult(int requestCode, int resultCode, Intent data);

    void onStepChanged(int stepIndex);

    void onUserInfoSubmitted(int userType, String telephone, String nickname, String password, int sexType,
                             int schoolId, int enterTimeId, String gradeValue, int branchId, String verifyCode, String license);

    void showFieldError(String error, int value);

    void showPhoneError(String error, int value);

    void showCodeError(String error, int value);

    void showNameError(String error, int value);

    void showSchoolError(String error, int value);

    void showGradeError(String error, int value);

    void showAddressError(String error, int value);

    void showBirthdayError(String error, int value);

    void showSexPicker(String error, int value);
}
