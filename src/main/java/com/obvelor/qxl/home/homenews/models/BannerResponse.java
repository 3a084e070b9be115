/*
 * Generic wrapper whose list holds a reply's items; list stays null until set, so callers must
 * check it before iterating.
 */
package com.obvelor.qxl.home.homenews.models;

import java.io.Serializable;
import java.util.List;

/**
 * The banners answer of api/app/adv/getIndexBanners.
 */
public class BannerResponse<T> implements Serializable {

    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
