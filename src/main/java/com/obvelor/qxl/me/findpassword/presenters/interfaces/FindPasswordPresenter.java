/*
 * The two actions the recovery screen asks of its presenter: send a code to a phone number, and
 * change the password.
 */
package com.obvelor.qxl.me.findpassword.presenters.interfaces;

public interface FindPasswordPresenter {

    /**
     * @description 修改密码
     */
    void modifyPassword(String tel, String code, String newPassword, String confirmPassword);

    /**
     * @description 发送验证码
     */
    void sendCode(String tel);

}
