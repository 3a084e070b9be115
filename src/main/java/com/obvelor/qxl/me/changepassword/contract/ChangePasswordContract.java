package com.obvelor.qxl.me.changepassword.contract;

/**
 * 定义动作管理
 * 提示消息通过showMessage
 * 具体返回结果通过继承HttpCallback方式获取
 * Implementations receive the raw field texts and decide which checks apply.
 */
public interface ChangePasswordContract {

    /**
     * 提交修改密码
     * Each argument is the text of one field and may be an empty string.
     *
     * @param oldPassword
     * @param newPassword
     * @param confirmPassword
     */
    void submitPasswordChange(String oldPassword, String newPassword, String confirmPassword);

}
