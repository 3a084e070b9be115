package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.funnews.models.http.PageResponse;

/**
 * Handles newer pages of the news list.
 */
class FunNewsPageCallback implements HttpCallback {
    final FunNewsActionPresenter owner;

    FunNewsPageCallback(FunNewsActionPresenter owner) {
        this.owner = owner;
    }

    public void handlePage(PageResponse<FunNews> result) {
        // The page is passed on as is, including null.
        owner.view.showPage(result);
    }

    @Override
    public void onHttpsSuccess(Object result) {
        handlePage((PageResponse<FunNews>) result);
    }

    @Override
    public void onHttpsError(String msg) {
        // Errors go to showError only; showPage is not called.
        owner.view.showError(msg);
    }
}
