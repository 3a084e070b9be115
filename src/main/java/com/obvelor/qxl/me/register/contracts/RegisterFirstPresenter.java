/*
 * Presenter actions for the first registration step: requesting a verification code for a phone
 * number, then submitting the phone, code and user type.
 */
package com.obvelor.qxl.me.register.contracts;

import com.obvelor.qxl.common.models.type.UserType;

public interface RegisterFirstPresenter {

    void sendVerificationCode(String tel);

    boolean submitFirstStep(String tel, String code, UserType userType);
}
