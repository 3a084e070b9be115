package com.obvelor.qxl.me.folllow.models;

import com.obvelor.qxl.common.models.BaseItem;

/**
 * A college the member follows, as the followList reply gives it. Name and logo may be
 * replaced from the local college table. Two entries are equal when their college ids are.
 */
public class FollowCollege extends BaseItem {
    private int college_id;
    private String colleage_name;
    private String logo;
    private int follow_num;

    public int getCollege_id() {
        return college_id;
    }

    public void setCollege_id(int college_id) {
        this.college_id = college_id;
    }

    public String getColleage_name() {
        return colleage_name;
    }

    public void setColleage_name(String colleage_name) {
        this.colleage_name = colleage_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FollowCollege)) {
            return false;
        }
        return college_id == ((FollowCollege) o).college_id;
    }

    @Override
    public int hashCode() {
        return college_id;
    }
}
