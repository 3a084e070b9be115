package com.obvelor.qxl.me.changepassword.contract;

/**
 * Implementations receive the raw field texts and decide which checks apply.
 */
public interface ChangePasswordContract {
    /**
     * Each argument is the text of one field and may be an empty string.
     */
    void submitPasswordChange(String oldPassWord,
                              String newPassWord,
                              String rePassWord);
}
