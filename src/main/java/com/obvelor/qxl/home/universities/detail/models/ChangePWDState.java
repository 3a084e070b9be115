/*
 * Pairs HTTP status codes 204, 401 and 403 with a display message each; getStateInt returns the
 * code and getState returns the message.
 */
package com.obvelor.qxl.home.universities.detail.models;

public enum ChangePWDState {
    NO_CONTENT(204, "没有内容"),
    UN_AUTHORIZED(401, "未授权用户"),
    UN_FORBIDDEN(403, "访问被禁止");

    private final String state;
    private final int stateInt;

    private ChangePWDState(int stateInt, String status) {
        this.state = status;
        this.stateInt = stateInt;
    }

    public int getStateInt() {
        return stateInt;
    }

    public String getState() {
        return state;
    }
}
