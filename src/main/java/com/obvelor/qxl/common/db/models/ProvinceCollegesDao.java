/*
 * LiteOrm entity for the "province_college" table, holding a province's id, name and college
 * count, plus a check flag that is not stored.
 */
package com.obvelor.qxl.common.db.models;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("province_college")
public class ProvinceCollegesDao {
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    @Column("pronice_id")
    private int province_id;
    @Column("pronice_name")
    private String province_name;
    private int college_num;
    @Ignore
    private boolean hasCheck;

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getCollege_num() {
        return college_num;
    }

    public void setCollege_num(int college_num) {
        this.college_num = college_num;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public boolean isHasCheck() {
        return hasCheck;
    }

    public void setHasCheck(boolean hasCheck) {
        this.hasCheck = hasCheck;
    }
}
