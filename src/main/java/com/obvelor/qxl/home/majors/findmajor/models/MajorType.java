/*
 * Serializable value for one major type: id, name, parent_id (the id of another type) and
 * ascription, with getters and setters only.
 */
package com.obvelor.qxl.home.majors.findmajor.models;

import java.io.Serializable;

/**
 * A major type as served by api/app/major/getMajorTypeList.
 */
public class MajorType implements Serializable {

    private int id;
    private String name;
    private int parent_id;
    private String ascription;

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

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getAscription() {
        return ascription;
    }

    public void setAscription(String ascription) {
        this.ascription = ascription;
    }

    @Override
    public String toString() {
        // Same null-safe pattern as Major: a null name becomes "null" rather than an exception.
        return name + "";
    }
}
