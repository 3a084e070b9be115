/*
 * Contract for the question-detail screen. It covers list edits by item or position, paging,
 * scrolling, empty and loading states, reload, and the edit-rights check that decides which answer
 * menu a long press opens.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.app.Activity;

import com.obvelor.qxl.common.account.ActivityHost;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.xiaoquan.ask.models.AskDetailAnswer;
import com.obvelor.qxl.xiaoquan.ask.models.AskDetailQuestion;

import java.util.List;

public interface AskDetailView
        extends ActivityHost {

    @Override
    Activity onShow();

    void setItems(List<BaseItem> baseItemList);

    void addItem(BaseItem item);

    void setItem(int index, BaseItem item);

    void removeItem(BaseItem item);

    void removeItemAt(int position);

    void updateItem(BaseItem baseItem);

    /**
     * When this returns true, the long-press handler offers the delete menu instead of the asker
     * or report menus.
     */
    boolean canEditAnswer(AskDetailQuestion question, AskDetailAnswer answer);

    void scrollToItem(int index);

    void setPageIndex(int index);

    void showEmpty();

    void reload();

    void hideLoading();
}
