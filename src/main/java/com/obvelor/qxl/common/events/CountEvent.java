/*
 * Holds a single int count, zero until setCount is called.
 */
package com.obvelor.qxl.common.events;

/**
 * 带计数事件
 */
public class CountEvent {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
