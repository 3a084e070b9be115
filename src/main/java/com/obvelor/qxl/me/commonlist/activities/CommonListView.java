/*
 * Callbacks that carry results back to the list screen: finished actions, like toggles, messages,
 * loaded items, and load start and end. MyCommonListActivity implements it.
 */
package com.obvelor.qxl.me.commonlist.activities;

import com.obvelor.qxl.common.account.ActivityHost;
import com.obvelor.qxl.common.models.BaseItem;

import java.util.List;

/**
 * 共用列表展示界面
 */

public interface CommonListView extends ActivityHost {
    void onActionDone(BaseItem item);
    /**
     * 点赞状态变化
     */
    void onLikeChanged(final BaseItem baseItem, final boolean newState);

    void showMessage(String message);

    void showItems(List<BaseItem> itemsResponse);

    void onLoadStart();

    void onLoadEnd();
}
