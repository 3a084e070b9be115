/*
 * Two constants with codes 1 and 2, each paired with a Chinese label read through the getters,
 * following the same code-and-label pattern.
 */
package com.obvelor.qxl.common.models.university;

public enum MajorType {
    SCIENT(1,"文科"),
    UN_LOGIN(2,"理科")
    ;
    private final String state;
    private final int stateInt;
    MajorType(int stateInt, String state) {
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
