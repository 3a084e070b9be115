package com.obvelor.qxl.xiaoquan.ask.listener;

public interface ItemActionListener {
    /**
     * Reports a named action on the item with this id and feed type.
     */
    void onItemAction(String name, long id, int feedType);
}
