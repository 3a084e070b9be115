/*
 * Pairs three HTTP status codes, 204, 401 and 403, each with a short Chinese description.
 * getStateInt returns the code and getState returns the text; nothing here maps a code back to a
 * constant.
 */
package com.obvelor.qxl.me.changepassword.models;

public enum ChangePWDState {
    //数据不存在或是不用返回数据
    NO_CONTENT(204, "没有内容"),
    //用户未登录，请先登录
    UN_AUTHORIZED(401, "未授权用户"),
    //用户没有权限，访问被禁止
    UN_FORBIDDEN(403, "访问被禁止");

    private final String state;
    private final int stateInt;

    ChangePWDState(int stateInt, String state) {
        this.state = state;
        this.stateInt = stateInt;
    }

    public int getStateInt() {
        return stateInt;
    }

    public String getState() {
        return state;
    }
}
