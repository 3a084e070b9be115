package com.obvelor.qxl.common.db.models;

import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

/**
 * A reason a user can give when reporting content; is_check marks the reason picked in the
 * dialog and is not stored.
 */
@Table("accusation")
public class AccusationDao implements Serializable {
    @PrimaryKey(AssignType.BY_MYSELF)
    private int id;
    private String name;
    @Ignore
    private boolean is_check;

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

    public boolean is_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }
}
