/*
 * Plain holder of a boolean flag, an int count and one item of type T. It has no logic, so each
 * field's meaning comes from whoever posts it.
 */
package com.obvelor.qxl.common.events;

/**
 * 标记事件
 *
 */
public class FlaggedEvent<T> {
    private boolean flag;
    private int count;
    private T item;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
    }
}
