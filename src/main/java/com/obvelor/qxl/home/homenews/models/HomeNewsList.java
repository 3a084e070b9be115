/*
 * Holds one category of the home feed, its id, name and news, which the litesuits ORM stores in
 * home_news_list. Like BannerNewItem, each row carries a provinceId tag, so a province's feed can
 * be cached and then read back by that column.
 */
package com.obvelor.qxl.home.homenews.models;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One news category of the home feed with its news; cached per province (see DbQueries).
 */
@Table("home_news_list")
public class HomeNewsList implements Serializable {

    public static final String PROVINCE_ID = "provinceId";

    /**
     * Auto-increment key with no accessor; only the ORM sets and uses it.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private long _id;

    @Column(PROVINCE_ID)
    private int provinceId;

    private int cat_id;
    private String cat_name;
    /**
     * Declared as ArrayList rather than List, so setNews accepts only an ArrayList; it stays null
     * until set.
     */
    private ArrayList<HomeNews> news;

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public ArrayList<HomeNews> getNews() {
        return news;
    }

    public void setNews(ArrayList<HomeNews> news) {
        this.news = news;
    }
}
