/*
 * Reports the outcome of a cancel-like request to the detail view for the news item captured at
 * construction. Success shows a fixed confirmation with the flag false and ignores the server
 * result. Failure sets the item clickable again and shows the error text beside it.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

/**
 * Handles the result of cancelLikes from the detail screen.
 */
class CancelLikeCallback implements HttpCallback {
    final FunNewsPresenter owner;
    final FunNews news;

    CancelLikeCallback(FunNewsPresenter owner, FunNews news) {
        this.owner = owner;
        this.news = news;
    }

    public void handleNews(FunNews result) {
        owner.view.showShareDialog(news, "取消点赞成功", false);
        owner.view.onLoadComplete();

    }

    @Override
    public void onHttpsSuccess(Object result) {
        handleNews((FunNews) result);
    }

    @Override
    public void onHttpsError(String msg) {
        owner.view.onLoadComplete();
        news.setClickAble(true);
        owner.view.showNewsText(news, msg);
    }
}
