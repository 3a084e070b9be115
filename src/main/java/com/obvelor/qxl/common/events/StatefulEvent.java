/*
 * Holds data of type T, an int position and a selected flag. EventHelper.postUserEvent fills
 * position with an action code.
 */
package com.obvelor.qxl.common.events;

/**
 * 带值事件
 */
public class StatefulEvent<T> {
    private int position;
    private T data;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Reads the same selected field as isSelected, so both getters always agree.
     */
    public boolean isActive() {
        return selected;
    }
}
