/*
 * Gives indexed read access to wheel items, with reverse lookup through indexOf.
 */
package com.obvelor.qxl.common.widgets.pickview.adapter;

public interface WheelAdapter<T> {
    T getItem(int index);

    int getItemsCount();

    int indexOf(T object);
}
