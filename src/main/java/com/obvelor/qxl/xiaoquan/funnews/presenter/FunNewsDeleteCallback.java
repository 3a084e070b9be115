package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

/**
 * Handles the item refetched after a like. A null item is ignored.
 */
class FunNewsDeleteCallback implements HttpCallback {
    final FunNewsActionPresenter owner;

    FunNewsDeleteCallback(FunNewsActionPresenter owner) {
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
        // A failed refetch is reported through onAddAgreeFailed even though the like itself went
        // through.
        owner.view.onAddAgreeFailed(msg);
    }
}
