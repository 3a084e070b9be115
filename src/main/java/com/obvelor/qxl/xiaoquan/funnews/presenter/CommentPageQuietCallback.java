/*
 * Works like CommentPageCallback and serves FunNewsPresenter.showReplies, which loads older
 * comments. The difference is that an exception thrown while the view shows the page is swallowed,
 * with no toast and no log. Request errors still appear as a toast.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;
import com.obvelor.qxl.xiaoquan.funnews.models.http.PageResponse;

class CommentPageQuietCallback implements HttpCallback {
    final FunNewsPresenter owner;

    CommentPageQuietCallback(FunNewsPresenter owner) {
        this.owner = owner;
    }

    public void handlePage(PageResponse<NewsComment> result) {
        if (result != null) {
            try {
                owner.view.showCommentPage(result);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public void onHttpsSuccess(Object result) {
        handlePage((PageResponse<NewsComment>) result);
    }

    @Override
    public void onHttpsError(String msg) {
        owner.view.showToast(msg);
    }
}
