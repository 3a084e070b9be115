package com.obvelor.qxl.common.widgets.recyclertree.model;

import com.obvelor.qxl.common.models.BaseItem;

import java.util.List;

/**
 * One row of the tree: a parent (type 0) with its children, or a child (type 1). A list row like
 * any other (BaseItem), so a RefreshFragment can hold the rows (OpenMajorFragment).
 */
public class ItemData extends BaseItem {

    public static final int ITEM_TYPE_PARENT = 0;
    public static final int ITEM_TYPE_CHILD = 1;

    private String uuid;
    private int type;
    private String text;
    private boolean expand;
    private List<ItemData> children;

    public ItemData() {
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public List<ItemData> getChildren() {
        return children;
    }

    public void setChildren(List<ItemData> children) {
        this.children = children;
    }
}
