/*
 * Handles the reply to a favorite-add request. On success it hands the news item and user it was
 * built with to the presenter's doAddFavorite, ignoring the result. On failure it passes the error
 * text to the view's showTopicName.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

class FavoriteAddCallback implements HttpCallback {
    final FunNewsPresenterImpl presenter;
    final FunNews news;
    final User user;

    FavoriteAddCallback(FunNewsPresenterImpl presenter, FunNews news, User user) {
        this.presenter = presenter;
        this.news = news;
        this.user = user;
    }

    @Override
    public void onHttpsSuccess(Object result) {
        presenter.doAddFavorite(news, user);
    }

    @Override
    public void onHttpsError(String error) {
        presenter.activity.showTopicName(error);
    }
}
