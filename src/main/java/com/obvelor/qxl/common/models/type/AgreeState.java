/*
 * Two like states: code 1 for liking and code 2 for taking a like back, each with a Chinese label
 * read through the getters.
 */
package com.obvelor.qxl.common.models.type;

/**
 *点赞状态类型
 */

public enum AgreeState {
    AGREE(1,"点赞"),
    DISAGREE(2,"取消点赞"),
    ;
    private final String state;
    private final int stateInt;
    AgreeState(int stateInt, String state) {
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
