package com.obvelor.qxl.me.register.contracts;

import android.content.Intent;

public interface RegisterStepView {

    void onStepResult(int requestCode, int resultCode, Intent data);

    void onStepChanged(int stepIndex);

    /**
     * Passes the whole registration form as separate values; sex, school, grade and class are
     * ints.
     */
    void onUserInfoSubmitted(int registerType, String tel, String verifyCode, String name, int sex,
                             int schoolId, int gradeId, String address, int classValue, String sign, String birth);

    /**
     * Each show*Error method pairs a message with an int value whose meaning the implementing view
     * decides.
     */
    void showFieldError(String error, int value);

    void showPhoneError(String error, int value);

    void showCodeError(String error, int value);

    void showNameError(String error, int value);

    void showSchoolError(String error, int value);

    void showGradeError(String error, int value);

    void showAddressError(String error, int value);

    void showBirthdayError(String error, int value);

    void showIdError(String error, int value);
}
