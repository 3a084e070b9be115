/*
 * Handles the first step of liking from the news list. Success hides loading and hands the
 * captured news and user to FunNewsActionPresenter.onNewsDeleted, which reports the like and
 * re-fetches the item; the reply body is not read. Failure hides loading and reports through
 * onAddAgreeFailed.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

class LikeAfterLoginCallback implements HttpCallback {
    final FunNewsActionPresenter owner;
    final FunNews news;
    final User user;

    LikeAfterLoginCallback(FunNewsActionPresenter owner, FunNews news, User user) {
        this.owner = owner;
        this.news = news;
        this.user = user;
    }

    @Override
    public void onHttpsSuccess(Object result) {
        owner.view.hideLoading();
        owner.onNewsDeleted(news, user);
    }

    @Override
    public void onHttpsError(String msg) {
        owner.view.hideLoading();
        owner.view.onAddAgreeFailed(msg);
    }
}
