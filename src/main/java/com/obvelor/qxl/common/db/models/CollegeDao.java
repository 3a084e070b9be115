/*
 * Maps one row of the lite-orm "college" table onto a bean whose accessors only read and write its
 * fields. Serializable lets a college be passed between screens in an Intent or Bundle.
 */
package com.obvelor.qxl.common.db.models;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

/**
 * A college of the local college table.
 */
@Table("college")
public class CollegeDao implements Serializable {
    /**
     * The key is assigned by the code or the stored data, not by the database, so it must be set
     * before saving.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    private int college_id;
    private String college_name;
    /**
     * A path string kept as stored; nothing here resolves it to an image.
     */
    private String college_logo_path;
    /**
     * Plain ids with no link enforced in this class; they default to 0 when not set.
     */
    private int region_id;
    private int college_type_id;

    public int getCollege_id() {
        return college_id;
    }

    public void setCollege_id(int college_id) {
        this.college_id = college_id;
    }

    public String getCollege_name() {
        return college_name;
    }

    public void setCollege_name(String college_name) {
        this.college_name = college_name;
    }

    public String getCollege_logo_path() {
        return college_logo_path;
    }

    public void setCollege_logo_path(String college_logo_path) {
        this.college_logo_path = college_logo_path;
    }

    public int getRegion_id() {
        return region_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public int getCollege_type_id() {
        return college_type_id;
    }

    public void setCollege_type_id(int college_type_id) {
        this.college_type_id = college_type_id;
    }
}
