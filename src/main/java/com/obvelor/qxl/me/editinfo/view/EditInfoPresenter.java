/*
 * Presenter contract that the profile edit screen uses to submit one field.
 */
package com.obvelor.qxl.me.editinfo.view;

public interface EditInfoPresenter {
    void saveUserInfo(int type, String text);

    void reset();

}
