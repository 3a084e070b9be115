package com.obvelor.qxl.common.widgets.pickview.adapter;

import java.util.List;

/** A WheelAdapter over a list. */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public T getItem(int index) {
        if (items != null && index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int indexOf(T object) {
        return items == null ? -1 : items.indexOf(object);
    }
}
