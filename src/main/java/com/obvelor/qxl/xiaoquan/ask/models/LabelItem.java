/*
 * A BaseItem with an int id and a display name. equals is not overridden, so labels compare by
 * identity.
 */
package com.obvelor.qxl.xiaoquan.ask.models;

import com.obvelor.qxl.common.models.BaseItem;

/**
 * A label shown by LabelPopWindow.
 */
public class LabelItem extends BaseItem {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
