/*
 * Plain holder pairing a list of majors with a list of major types, with getters and setters; it
 * carries no @Table annotation.
 */
package com.obvelor.qxl.common.db.models;

import java.util.List;

public class MajorList {
    private List<MajorDao> majors;
    private List<MajorTypeDao> major_types;

    public List<MajorDao> getMajors() {
        return majors;
    }

    public void setMajors(List<MajorDao> majors) {
        this.majors = majors;
    }

    public List<MajorTypeDao> getMajor_types() {
        return major_types;
    }

    public void setMajor_types(List<MajorTypeDao> major_types) {
        this.major_types = major_types;
    }
}
