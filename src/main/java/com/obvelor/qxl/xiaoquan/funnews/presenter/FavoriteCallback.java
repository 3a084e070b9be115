/*
 * Handles the reply to deleteFun, sent by FunNewsPresenter.showLikeResult, for the captured news
 * item. A non-zero result code goes to showNewsReply with the server message. A zero code goes to
 * showNewsShare, the same view method used for transport errors. Loading is ended in each branch
 * that reaches the view.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

class FavoriteCallback implements HttpCallback {
    final FunNewsPresenter owner;
    final FunNews news;

    FavoriteCallback(FunNewsPresenter owner, FunNews news) {
        this.owner = owner;
        this.news = news;
    }

    public void handleResponse(HttpResponse response) {
        if (owner.view != null) {
            // The test is != 0, so any non-zero code, such as 1 or -1, takes the showNewsReply
            // path.
            if (response != null && response.getResult() != 0) {
                owner.view.onLoadComplete();
                owner.view.showNewsReply(news, response.getMessage());
            } else {
                owner.view.onLoadComplete();
                owner.view.showNewsShare(news, response.getMessage());
            }
        }
    }

    @Override
    public void onHttpsSuccess(Object result) {
        handleResponse((HttpResponse) result);
    }

    @Override
    public void onHttpsError(String msg) {
        owner.view.onLoadComplete();
        owner.view.showNewsShare(news, msg);
    }
}
