package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.funnews.models.http.PageResponse;

/**
 * Handles older pages of the news list.
 */
class FunNewsPageErrorCallback implements HttpCallback {
    final FunNewsActionPresenter owner;

    FunNewsPageErrorCallback(FunNewsActionPresenter owner) {
        this.owner = owner;
    }

    public void handlePage(PageResponse<FunNews> result) {
        owner.view.showPage(result);
    }

    @Override
    public void onHttpsSuccess(Object result) {
        handlePage((PageResponse<FunNews>) result);
    }

    @Override
    public void onHttpsError(String msg) {
        // On error an empty page is sent first so the list settles before the empty message.
        owner.view.showPage(null);
        owner.view.showError(msg);
    }
}
