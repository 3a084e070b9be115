/*
 * Holds one home banner: its name, image addresses and what a tap leads to. The litesuits ORM
 * stores it in the home_banner table, and each row carries a provinceId tag so that one province's
 * cached banners can be read back by that column.
 */
package com.obvelor.qxl.home.homenews.models;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

/**
 * One banner page of the home header; cached per province (see DbQueries). jumpType says what a
 * tap opens (see JumpType) and jumpValue is its url or id.
 */
@Table("home_banner")
public class BannerNewItem implements Serializable {

    public static final String PROVINCE_ID = "provinceId";

    /**
     * Filled by the ORM on insert and never exposed by an accessor; it only gives each cached row
     * its own key.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private long _id;

    @Column(PROVINCE_ID)
    private int provinceId;

    private String aname;
    private String atturl;
    private String attachment;
    private int jumpType;
    private String jumpValue;

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getAtturl() {
        return atturl;
    }

    public void setAtturl(String atturl) {
        this.atturl = atturl;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpValue() {
        return jumpValue;
    }

    public void setJumpValue(String jumpValue) {
        this.jumpValue = jumpValue;
    }
}
