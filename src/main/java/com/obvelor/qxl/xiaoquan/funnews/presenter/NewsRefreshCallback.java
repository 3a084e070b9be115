/*
 * Relays the page requested by loadReplies to the view's showPage. Failures show a warning with
 * null text, so the error string is dropped.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.funnews.models.http.PageResponse;

class NewsRefreshCallback implements HttpCallback {
    final FunNewsPresenterImpl presenter;

    NewsRefreshCallback(FunNewsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHttpsSuccess(Object result) {
        // The raw PageResponse cast is unchecked; a wrong element type shows up only when items
        // are read.
        handlePage((PageResponse) result);
    }

    public void handlePage(PageResponse<FunNews> page) {
        presenter.activity.showPage(page);
    }

    @Override
    public void onHttpsError(String error) {
        presenter.activity.showWarning(null);
    }
}
