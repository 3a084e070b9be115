/*
 * Lists the three ranking periods. Each pairs a number from getStateInt (1, 2 or 3) with a short
 * display label from getState.
 */
package com.obvelor.qxl.xiaoquan.funnews.models;

public enum RankType {
    WEEK(1, "周"), MONTH(2, "月"), YEAR(3, "年");

    private final String state;
    private final int stateInt;

    RankType(int stateInt, String state) {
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
