/*
 * Maps one row of the lite-orm "college_label" table onto a bean with an app-assigned id and a
 * name.
 */
package com.obvelor.qxl.common.db.models;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

/**
 * A college label (e.g. 985, 211) used to filter colleges; shown by its name.
 */
@Table("college_label")
public class CollegeLabelDao implements Serializable {
    @PrimaryKey(AssignType.BY_MYSELF)
    private int id;
    private String label_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    /**
     * Any list that labels items by their text shows the name; the result is null while label_name
     * is unset.
     */
    @Override
    public String toString() {
        return label_name;
    }
}
