package com.obvelor.qxl.common.db.models;

import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

/**
 * A region of the local region table (province, city, district): its id, the id of
 * the region it belongs to (0 for provinces), its name and level. college_num is filled in at
 * run time from the province college counts and is not stored.
 */
@Table("region")
public class Regisions implements Serializable {
    @PrimaryKey(AssignType.BY_MYSELF)
    private long region_id;
    private long p_region_id;
    private String local_name;
    private int region_grade;
    @Ignore
    private int college_num;

    public long getRegion_id() {
        return region_id;
    }

    public void setRegion_id(long region_id) {
        this.region_id = region_id;
    }

    public long getP_region_id() {
        return p_region_id;
    }

    public void setP_region_id(long p_region_id) {
        this.p_region_id = p_region_id;
    }

    public String getLocal_name() {
        return local_name;
    }

    public void setLocal_name(String local_name) {
        this.local_name = local_name;
    }

    public int getRegion_grade() {
        return region_grade;
    }

    public void setRegion_grade(int region_grade) {
        this.region_grade = region_grade;
    }

    public int getCollege_num() {
        return college_num;
    }

    public void setCollege_num(int college_num) {
        this.college_num = college_num;
    }

    /** The name, as the province grid and the region filter show it. */
    @Override
    public String toString() {
        return local_name;
    }
}
