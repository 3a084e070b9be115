/*
 * Handles the first step of cancel-like from the list. Success hides loading and calls
 * FunNewsActionPresenter.onNewsRemoved with the item and user captured at request time, ignoring
 * the server result; that method reports success and re-fetches the item. Failure hides loading
 * and shows the message.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

/**
 * Handles the result of cancelLikes sent from the news list.
 */
class RemoveAfterLoginCallback implements HttpCallback {
    final FunNewsActionPresenter owner;
    final FunNews news;
    final User user;

    RemoveAfterLoginCallback(FunNewsActionPresenter owner, FunNews news, User user) {
        this.owner = owner;
        this.news = news;
        this.user = user;
    }

    public void handleNews(FunNews result) {
        owner.view.hideLoading();
        owner.onNewsRemoved(news, user);
    }

    @Override
    public void onHttpsSuccess(Object result) {
        handleNews((FunNews) result);
    }

    @Override
    public void onHttpsError(String msg) {
        owner.view.hideLoading();
        owner.view.showMessage(msg);
    }
}
