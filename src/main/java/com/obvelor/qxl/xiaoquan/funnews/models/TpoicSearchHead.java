package com.obvelor.qxl.xiaoquan.funnews.models;

import com.obvelor.qxl.common.models.BaseItem;

/**
 * Title row of the topic search list ('推荐话题', '更多话题').
 */
public class TpoicSearchHead extends BaseItem {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
