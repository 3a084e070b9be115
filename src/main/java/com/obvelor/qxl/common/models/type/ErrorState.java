/*
 * Status codes with user-facing Chinese messages: 1000 means usable, -1 a network error, and 0 to
 * 4 email or password input errors.
 */
package com.obvelor.qxl.common.models.type;

/**
 * 错误state
 */

public enum
ErrorState {
        NORMAL(1000,"可以使用"),
        NET_ERROR(-1,"网络错误，请稍后再试！"),
        EMAIL_FORMAT_ERROR(0,"邮件格式错误"),
        EMAIL_NULL_ERROR(1,"邮件不能为空"),
        PASSWORD_NULL_ERROR(2,"密码不能为空"),
        EMAIL_NOT_EXIST(3,"邮件不存在"),
        PASSWORD_ERROR(4,"密码不正确");


    private int stateInt;
    private String state;

    ErrorState(int stateInt, String state) {
        this.stateInt = stateInt;
        this.state = state;
    }

    public int getStateInt() {
        return stateInt;
    }

    /**
     * These fields can be written. A setter changes the single shared constant, so every later
     * read of that constant anywhere sees the new code or message.
     */
    public void setStateInt(int stateInt) {
        this.stateInt = stateInt;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
