/*
 * Reply kinds: code 1 for replies to questions and code 2 for replies to fun news, each paired
 * with a Chinese label.
 */
package com.obvelor.qxl.common.models.type;

/**
 * 回复类型
 */

public enum CommentType {
    ANSWER(1,"问题回复"),
    FUN_ANSWER(2,"趣事回复");
    private final String state;
    private final int stateInt;
    CommentType(int stateInt, String state) {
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
