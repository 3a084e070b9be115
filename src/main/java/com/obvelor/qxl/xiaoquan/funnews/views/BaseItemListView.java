/*
 * Callbacks for a list screen: a total count, and BaseItem rows with paging data that either
 * append or replace.
 */
package com.obvelor.qxl.xiaoquan.funnews.views;

import com.obvelor.qxl.common.models.BaseItem;

import java.util.List;

public interface BaseItemListView {

    void showTotal(int total);

    void showItems(List<BaseItem> items, String tag, long lastId, int total, boolean append);
}
