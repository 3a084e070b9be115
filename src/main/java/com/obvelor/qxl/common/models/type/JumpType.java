/*
 * Jump targets, each with a code from 0 to 5 and a text name.
 */
package com.obvelor.qxl.common.models.type;

/**
 * 跳转类型
 */

public enum JumpType {
    URL(0, "URL"),//URL
    UNIVERSITY(1,"UNIVERSITY"),//大学
    MAJOR(2,"MAJOR"),//专业
    RECOMMEND(3,"RECOMMEND"),//首页推荐
    FUN_NEWS(4, "FUN_NEWS"),//校园趣事
    QUESTION(5, "QUESTION")//问答
    ;
    private final String type;
    private final int typeInt;
    /**
     * For every constant the stored name matches the constant's own name, so getType() and name()
     * return the same text.
     */
    JumpType(int typeInt, String type) {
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
        String type="";

        return type;
    }
}
