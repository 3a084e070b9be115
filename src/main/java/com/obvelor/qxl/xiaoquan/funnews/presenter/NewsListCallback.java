/*
 * Relays a page request made for a RankPresenter. Success hands the PageResponse to the
 * presenter's view through showPage, and failure passes the error text to showError.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.funnews.models.http.PageResponse;

class NewsListCallback implements HttpCallback {
    final RankPresenter presenter;

    NewsListCallback(RankPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHttpsSuccess(Object result) {
        // The raw cast is unchecked, so the page's element type is never verified.
        handlePage((PageResponse) result);
    }

    public void handlePage(PageResponse<FunNews> page) {
        presenter.view.showPage(page);
    }

    @Override
    public void onHttpsError(String error) {
        presenter.view.showError(error);
    }
}
