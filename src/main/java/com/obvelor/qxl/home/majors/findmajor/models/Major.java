/*
 * Serializable value for one major: id, name, code and the id of its major type, with getters,
 * setters and a null-tolerant toString.
 */
package com.obvelor.qxl.home.majors.findmajor.models;

import java.io.Serializable;

/**
 * A major as served by api/app/major/getMajorList; major_type_id groups majors by type.
 */
public class Major implements Serializable {

    private int id;
    private String name;
    private String code;
    /**
     * Kept as a String, while MajorType.id is an int, so matching a major to its type needs a
     * conversion.
     */
    private String major_type_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMajor_type_id() {
        return major_type_id;
    }

    public void setMajor_type_id(String major_type_id) {
        this.major_type_id = major_type_id;
    }

    @Override
    public String toString() {
        // Appending "" turns a null name into the text "null" instead of throwing, so widgets that
        // render toString() never receive null.
        return name + "";
    }
}
