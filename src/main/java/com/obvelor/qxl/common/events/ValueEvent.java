/*
 * Generic holder of one value and an int that EventHelper fills with a list index or an action
 * code.
 */
package com.obvelor.qxl.common.events;

/**
 * 带值事件
 */
public class ValueEvent<T> {
    private int position;
    private T data;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
