package com.obvelor.qxl.common.adapters;

/**
 * Clicks on list rows, reported with the row's data (and its position where known).
 */
public interface ItemEventListener {
    void onItemClick(Object data);

    void onItemClick(Object data, int position);

    void onItemLongClick(Object data);
}
