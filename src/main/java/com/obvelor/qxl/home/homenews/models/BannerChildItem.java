package com.obvelor.qxl.home.homenews.models;

import com.obvelor.qxl.common.models.BaseItem;

/**
 * One of the four shortcut buttons of the banner header: type 1 find university, 2 find major,
 * 3 character test, 4 college recommendation.
 */
public class BannerChildItem extends BaseItem {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
