/*
 * Handles the reply to a favorite-remove request. On success it calls the presenter's
 * doRemoveFavorite with the stored news and user. On failure it shows a tip with null text, so the
 * error string is not shown.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

class FavoriteRemoveCallback implements HttpCallback {
    final FunNewsPresenterImpl presenter;
    final FunNews news;
    final User user;

    FavoriteRemoveCallback(FunNewsPresenterImpl presenter, FunNews news, User user) {
        this.presenter = presenter;
        this.news = news;
        this.user = user;
    }

    @Override
    public void onHttpsSuccess(Object result) {
        // A result that is not a FunNews throws ClassCastException here, although handleNews then
        // ignores its argument.
        handleNews((FunNews) result);
    }

    public void handleNews(FunNews result) {
        presenter.doRemoveFavorite(news, user);
    }

    @Override
    public void onHttpsError(String error) {
        presenter.activity.showTipText(null);
    }
}
