/*
 * Callbacks a registration step uses to ask its host to close, to advance to step two, or to
 * finish with a username.
 */
package com.obvelor.qxl.me.register.contracts;

import com.obvelor.qxl.common.models.type.UserType;

public interface RegisterNavigator {

    void onShow();

    void goToSecondStep(String tel, String code, UserType userType);

    void finishWithUserName(String username);
}
