package com.obvelor.qxl.common.widgets.imagebrowse.models;

import java.io.Serializable;

/** One image: its title (or local path) and its URL or path. */
public class ImageItem implements Serializable {

    private String title;
    private String imgUrl;

    public ImageItem() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
