/*
 * Serializable value for one news entry: id, category id, title, brief, image path and
 * last-modified value, with getters and setters only. It extends BaseItem, like GroupItem and
 * BannerChildItem, so all three share one base type.
 */
package com.obvelor.qxl.home.homenews.models;

import com.obvelor.qxl.common.models.BaseItem;

/**
 * One news row of the home feed and of a category's news page.
 */
public class HomeNews extends BaseItem {

    private int id;
    /**
     * Category link: the same value HomeNewsList keeps as cat_id and GroupItem keeps as catId.
     */
    private int cat_id;
    private String title;
    private String brief;
    private String image_path;
    private long lastmodified;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public long getLastmodified() {
        return lastmodified;
    }

    public void setLastmodified(long lastmodified) {
        this.lastmodified = lastmodified;
    }
}
