/*
 * Pairs a value of type T with an int position; same shape as ValueEvent, yet a distinct class to
 * EventBus.
 */
package com.obvelor.qxl.common.events;

/**
 * 带位置带值事件
 */
public class IndexedEvent<T> {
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
