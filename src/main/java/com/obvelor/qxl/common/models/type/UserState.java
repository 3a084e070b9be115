/*
 * Login state: code 1 for logged in and 2 for logged out, each with a Chinese label read through
 * the getters.
 */
package com.obvelor.qxl.common.models.type;

/**
 * 用户的状态类型
 */

public enum UserState {
    LOGIN(1,"已登录"),
    UN_LOGIN(2,"未登录"),
    ;
    private final String state;
    private final int stateInt;
    UserState(int stateInt, String state) {
        this.state=state;
        this.stateInt=stateInt;
    }

    public int getStateInt() {
        return stateInt;
    }
    public String getState() {
        return state;
    }
}
