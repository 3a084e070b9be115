/*
 * Operations the login screen asks its presenter to perform.
 */
package com.obvelor.qxl.me.login.contract;

public interface LoginContract {

    /**登录操作*/
    void login(String userName, String password);

    /**打开找回密码页面并关闭当前页面*/
    void openFindPassword();

}
