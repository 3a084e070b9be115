/*
 * Campus-circle post kinds: code 1 for questions and 2 for fun news. getType(int) returns the
 * label for a code.
 */
package com.obvelor.qxl.common.models.type;

/**
 *校圈类型
 */

public enum XiaoQuanType {
    QUESTION(1,"问题"),
    FUN(2,"趣闻"),;
    private final String type;
    private final int typeInt;
    XiaoQuanType(int typeInt, String type) {
        this.type=type;
        this.typeInt=typeInt;
    }

    public int getTypeInt() {
        return typeInt;
    }

    public String getType() {
        return type;
    }

    public static String getType(int typeInt){
        // Defaults to the question label, so any code other than 2, such as 0 or 3, returns the
        // same label as 1.
        String type="问题";
        if(typeInt==1){
            type="问题";
        }else if(typeInt==2){
            type="趣闻";
        }
        return type;
    }
}
