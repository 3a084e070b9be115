/*
 * Reports the outcome of a like from the detail screen for the captured news item. Success shows a
 * fixed confirmation with the flag true, where the cancel-like path passes false; the reply body
 * is ignored. Failure sets the item clickable again and shows the error beside it.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

class LikeCallback implements HttpCallback {
    final FunNewsPresenter owner;
    final FunNews news;

    LikeCallback(FunNewsPresenter owner, FunNews news) {
        this.owner = owner;
        this.news = news;
    }

    @Override
    public void onHttpsSuccess(Object result) {
        owner.view.showShareDialog(news, "点赞成功", true);
        owner.view.onLoadComplete();
    }

    @Override
    public void onHttpsError(String msg) {
        owner.view.onLoadComplete();
        news.setClickAble(true);
        owner.view.showNewsText(news, msg);
    }
}
