/*
 * A college with id, region, logo path and name. The id has two pairs of accessors that share one
 * field.
 */
package com.obvelor.qxl.common.models;

public class University {
    private int college_id;//学校 ID编号
    private int region_id;//地区id

    /**
     * Leaves region_id at 0 until setRegion_id is called.
     */
    public University(int college_id, String college_logo_path, String college_name) {
        this.college_id = college_id;
        this.college_logo_path = college_logo_path;
        this.college_name = college_name;
    }

    /**
     * This pair and getCollege_id/setCollege_id read and write the same college_id field, so both
     * always agree.
     */
    public int getUniversityId() {
        return college_id;
    }

    public void setUniversityId(int college_id) {
        this.college_id = college_id;
    }

    public String getCollege_logo_path() {
        return college_logo_path;
    }

    public void setCollege_logo_path(String college_logo_path) {
        this.college_logo_path = college_logo_path;
    }

    public String getCollege_name() {
        return college_name;
    }

    public void setCollege_name(String college_name) {
        this.college_name = college_name;
    }
    /**
     * Declared below the methods; Java does not care about member order, so the constructor can
     * still assign them.
     */
    private String college_logo_path;
    private String college_name;

    public int getCollege_id() {
        return college_id;
    }

    public void setCollege_id(int college_id) {
        this.college_id = college_id;
    }

    public int getRegion_id() {
        return region_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }
}
