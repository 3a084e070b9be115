package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

/**
 * Handles a single news load for FunNewsPresenterImpl. A null result is ignored, and errors are
 * shown as tip text.
 */
class FunNewsDetailCallback implements HttpCallback {
    final FunNewsPresenterImpl owner;

    FunNewsDetailCallback(FunNewsPresenterImpl owner) {
        this.owner = owner;
    }

    public void onNewsLoaded(FunNews news) {
        if (news != null) {
            owner.activity.showNews(news);
        }
    }

    @Override
    public void onHttpsSuccess(Object result) {
        // The cast assumes a FunNews result; any other type throws ClassCastException.
        onNewsLoaded((FunNews) result);
    }

    @Override
    public void onHttpsError(String msg) {
        owner.activity.showTipText(msg);
    }
}
