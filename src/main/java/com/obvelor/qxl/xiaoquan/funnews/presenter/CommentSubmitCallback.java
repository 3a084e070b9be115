/*
 * Handles the reply to a comment delete request from FunNewsPresenter.showCommentItem and holds
 * the comment that was sent. A result code of 1 passes the comment and the server message to
 * showComment. Any other code passes only the message to showCount, which is also where a
 * transport error goes. Loading is ended before either outcome.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;

class CommentSubmitCallback implements HttpCallback {
    final FunNewsPresenter owner;
    final NewsComment comment;

    CommentSubmitCallback(FunNewsPresenter owner, NewsComment comment) {
        this.owner = owner;
        this.comment = comment;
    }

    public void handleResponse(HttpResponse response) {
        owner.view.onLoadComplete();
        if (owner.view == null) return;

        if (response != null) {
            // Only exactly 1 counts as success here; for example, 0 and 2 both go to showCount.
            if (response.getResult() == 1) {
                owner.view.showComment(comment, response.getMessage());
            } else {
                owner.view.showCount(response.getMessage());
            }
        } else {
            owner.view.showCount(response.getMessage());
        }
    }

    @Override
    public void onHttpsSuccess(Object result) {
        handleResponse((HttpResponse) result);
    }

    @Override
    public void onHttpsError(String msg) {
        owner.view.onLoadComplete();
        owner.view.showCount(msg);
    }
}
