package com.obvelor.qxl.xiaoquan.ask.listener;

public interface ItemActionListener {
    /**
     * Searches for the text, starting at the given page, with this page size.
     */
    void search(String name, long id, int feedType);
}
