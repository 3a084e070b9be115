package com.obvelor.qxl.home.majors.search.models;

import java.io.Serializable;

/**
 * One hot major of the search screen's grid (api/app/major/getHotMajorList); the grid shows
 * toString(), the name.
 */
public class HotMajor implements Serializable {

    private int major_id;
    private String name;

    public int getMajor_id() {
        return major_id;
    }

    public void setMajor_id(int major_id) {
        this.major_id = major_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name + "";
    }
}
