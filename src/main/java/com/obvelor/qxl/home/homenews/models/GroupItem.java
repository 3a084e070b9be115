package com.obvelor.qxl.home.homenews.models;

import com.obvelor.qxl.common.models.BaseItem;

/**
 * The header row of one news category in the home feed.
 */
public class GroupItem extends BaseItem {

    private String title;
    private int catId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }
}
