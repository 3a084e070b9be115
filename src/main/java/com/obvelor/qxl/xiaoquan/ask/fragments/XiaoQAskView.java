/*
 * Calls a question list screen accepts: storing the paging marker and filter, showing or appending
 * pages, reporting errors, and giving its page size and hosting fragment.
 */
package com.obvelor.qxl.xiaoquan.ask.fragments;

import android.support.v4.app.Fragment;

import com.obvelor.qxl.common.adapters.MultiTypeAdapter;
import com.obvelor.qxl.common.account.ActivityHost;
import com.obvelor.qxl.common.models.BaseItem;

import java.util.List;

public interface XiaoQAskView extends ActivityHost {

    void setLastId(long lastId);

    void setKeywordAndRefresh(String s, MultiTypeAdapter adapter);

    void appendItems(List<BaseItem> listQuestions, MultiTypeAdapter adapter);

    void showError(String errCause);

    void showItems(List<BaseItem> data);

    int getPageSize();

    Fragment getFragment();
}
