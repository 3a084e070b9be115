/*
 * Starts a question search from the search view. It sends the cursor and page size to QuestionApi
 * with a SearchCallback that keeps the query for tagging results.
 */
package com.obvelor.qxl.xiaoquan.ask.presenter;

import android.text.TextUtils;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.net.api.QuestionApi;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.xiaoquan.ask.activities.AskSearchView;
import com.obvelor.qxl.xiaoquan.ask.listener.ItemActionListener;

/**
 * 搜索提问过滤
 */
public class SearchPresenter implements ItemActionListener {
    AskSearchView activity;
    private QuestionApi searchTask;

    public SearchPresenter(AskSearchView activity) {
        this.activity = activity;
        this.searchTask = new QuestionApi(this.activity.onShow());
    }

    @Override
    public void search(String query, long cursor, int pageSize) {
        if (activity == null) return;
        // A null or empty query only shows a toast and sends no request.
        if (TextUtils.isEmpty(query)) {
            ToastUtils.showToastMessage(activity.onShow(), activity.onShow().getString(R.string.search_content_is_empty));
            return;
        }
        searchTask.searchQuestions(cursor, pageSize, query, new SearchCallback(this, query));
    }
}
