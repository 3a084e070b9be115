package com.obvelor.qxl.common.widgets.imagebrowse.models;

import java.io.Serializable;
import java.util.List;

/** A list of images that can travel in an Intent or a Bundle. */
public class ImageItemList implements Serializable {

    private List<ImageItem> list;

    public ImageItemList() {
    }

    public List<ImageItem> getList() {
        return list;
    }

    public void setList(List<ImageItem> list) {
        this.list = list;
    }
}
