/*
 * Maps one row of the lite-orm "phone_brand" table, pairing a brand string with a display name.
 */
package com.obvelor.qxl.common.db.models;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

/**
 * A phone brand as the system reports it (brand) with its Chinese name.
 */
@Table("phone_brand")
public class PhoneBrand implements Serializable {
    /**
     * The brand text itself is the key, so there is one row per distinct brand string; it must be
     * set before saving.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    private String brand;
    private String chinese;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getChinese() {
        return chinese;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }
}
