/*
 * Student types: code 2 for high school and 1 for university. They are declared in that order, so
 * ordinal() and the code differ, e.g. ordinal 0 has code 2.
 */
package com.obvelor.qxl.common.models.type;

/**
 * 用户类型
 */

public enum UserType {
    HIGH_SCHOOL_STUDENT(2,"高中生"),
    UNIVERSITY_STUDENT(1,"大学生"),
    ;
    private final String studentType;
    private final int studentTypeInt;
    UserType(int studentTypeInt, String studentType) {
        this.studentType=studentType;
        this.studentTypeInt=studentTypeInt;
    }

    public int getTypeInt() {
        return studentTypeInt;
    }
    public String getType() {
        return studentType;
    }
}
