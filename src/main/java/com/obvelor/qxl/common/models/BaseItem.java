package com.obvelor.qxl.common.models;

import java.io.Serializable;

/**
 * Base of every list row model; clickAble tells whether the row reacts to clicks, adapterIndex
 * is the row's position in its adapter.
 */
public class BaseItem implements Serializable {
    private boolean clickAble = true;
    private int adapterIndex;

    public boolean isClickAble() {
        return clickAble;
    }

    public void setClickAble(boolean clickAble) {
        this.clickAble = clickAble;
    }

    public void setAdapterIndex(int adapterIndex) {
        this.adapterIndex = adapterIndex;
    }
}
