package com.obvelor.qxl.common.db.models;

import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

/**
 * A major category; parent_id is the id of the category above it (0 at the top), ascription
 * tells which list (e.g. undergraduate or vocational) it belongs to. hasCheck marks the
 * category picked in a list and is not stored.
 */
@Table("major_type")
public class MajorTypeDao implements Serializable {
    @PrimaryKey(AssignType.BY_MYSELF)
    private long id;
    private long parent_id;
    private String name;
    private int ascription;
    @Ignore
    private boolean hasCheck;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getParent_id() {
        return parent_id;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAscription() {
        return ascription;
    }

    public void setAscription(int ascription) {
        this.ascription = ascription;
    }

    public boolean isHasCheck() {
        return hasCheck;
    }

    public void setHasCheck(boolean hasCheck) {
        this.hasCheck = hasCheck;
    }
}
