/*
 * Search screen contract, built on ActivityHost, for showing topic items, search results and more
 * results.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import com.obvelor.qxl.common.account.ActivityHost;
import com.obvelor.qxl.common.models.BaseItem;

import java.util.List;

public interface TopicSearchView extends ActivityHost {

    void showTopics(List<BaseItem> items);

    void showSearchResults(List<BaseItem> items);

    void showMoreResults(List<BaseItem> items);
}
