/*
 * Receives the re-fetched news item after a cancel-like from the list succeeded (see
 * FunNewsActionPresenter.onNewsRemoved) and passes a non-null item to the view. A failed fetch
 * goes to showMessage, while the like path's re-fetch uses onAddAgreeFailed.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

class FunNewsRemoveCallback implements HttpCallback {
    final FunNewsActionPresenter owner;

    FunNewsRemoveCallback(FunNewsActionPresenter owner) {
        this.owner = owner;
    }

    public void handleNews(FunNews news) {
        if (news != null) {
            owner.view.showNews(news);
        }
    }

    @Override
    public void onHttpsSuccess(Object result) {
        handleNews((FunNews) result);
    }

    @Override
    public void onHttpsError(String msg) {
        owner.view.showMessage(msg);
    }
}
