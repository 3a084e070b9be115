/*
 * Passes a ranking page from RankPresenter.onLiked to the view unchanged and without a null check.
 * A failure message goes only to showError. The view is read from the presenter when the reply
 * arrives.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.funnews.models.Rank;
import com.obvelor.qxl.xiaoquan.funnews.models.http.PageResponse;

class RankPageCallback implements HttpCallback {
    final RankPresenter owner;

    RankPageCallback(RankPresenter owner) {
        this.owner = owner;
    }

    public void handlePage(PageResponse<Rank> result) {
        owner.view.showPage(result);
    }

    @Override
    public void onHttpsSuccess(Object result) {
        handlePage((PageResponse<Rank>) result);
    }

    @Override
    public void onHttpsError(String msg) {
        owner.view.showError(msg);
    }
}
