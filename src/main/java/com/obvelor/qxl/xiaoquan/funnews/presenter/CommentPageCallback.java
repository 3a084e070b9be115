/*
 * Delivers a page of comments requested by FunNewsPresenter.showComments to the detail view, and
 * ignores a null page. If the view throws while rendering, the exception is caught so it does not
 * leave the network callback; a fixed failure toast is shown and the stack trace is printed.
 * Request errors appear as a toast.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;
import com.obvelor.qxl.xiaoquan.funnews.models.http.PageResponse;

class CommentPageCallback implements HttpCallback {
    final FunNewsPresenter owner;

    CommentPageCallback(FunNewsPresenter owner) {
        this.owner = owner;
    }

    public void handlePage(PageResponse<NewsComment> result) {
        if (result != null) {
            try {
                owner.view.showCommentPage(result);
            } catch (Exception ex) {
                owner.view.showToast("获取评论列表失败");
                ex.printStackTrace();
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
