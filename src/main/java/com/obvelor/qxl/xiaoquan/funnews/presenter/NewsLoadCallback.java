/*
 * Receives the single news item fetched by FunNewsPresenter.showError and passes it to
 * showNewsLike without a null check. A failure message goes to showTitle.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

class NewsLoadCallback implements HttpCallback {
    final FunNewsPresenter owner;

    NewsLoadCallback(FunNewsPresenter owner) {
        this.owner = owner;
    }

    public void handleNews(FunNews news) {
        owner.view.showNewsLike(news);
    }

    @Override
    public void onHttpsSuccess(Object result) {
        handleNews((FunNews) result);
    }

    @Override
    public void onHttpsError(String msg) {
        owner.view.showTitle(msg);
    }
}
