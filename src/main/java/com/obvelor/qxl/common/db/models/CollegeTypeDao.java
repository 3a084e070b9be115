/*
 * Maps one row of the lite-orm "college_type" table onto a bean with an app-assigned id and a
 * name.
 */
package com.obvelor.qxl.common.db.models;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

/**
 * A college type (e.g. comprehensive, science) used to filter colleges; shown by its name.
 */
@Table("college_type")
public class CollegeTypeDao implements Serializable {
    @PrimaryKey(AssignType.BY_MYSELF)
    private int id;
    private String type_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    /**
     * Returning type_name lets a text-based list, such as a grid that uses String.valueOf, show
     * the name directly.
     */
    @Override
    public String toString() {
        return type_name;
    }
}
