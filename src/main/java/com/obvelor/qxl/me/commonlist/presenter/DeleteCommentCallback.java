/*
 * Reports the result of deleting one of the user's comments. On success, the same NewsComment
 * object is handed back to view.onActionDone. On error, a fixed message goes to openPage with code
 * 30003.
 */
package com.obvelor.qxl.me.commonlist.presenter;

import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;

class DeleteCommentCallback implements HttpCallback {
final CommonListPresenter presenter;
final NewsComment comment;
  DeleteCommentCallback(CommonListPresenter presenter, NewsComment comment) {
  this.presenter=presenter;
  this.comment=comment;
  }

  @Override public void onHttpsSuccess(Object t) {
    handleDeleteComment((HttpResponse) t);
  }

  public void handleDeleteComment(HttpResponse httpResponse) {
    if (presenter.view != null) {
      try {
        // If onActionDone throws, the user sees the same message as for a failed request, so both
        // failures look alike.
        presenter.view.onActionDone(comment);
      } catch (Exception e) {
        presenter.view.openPage("我的回答删除失败", 30003);
      }
    }
  }

  @Override public void onHttpsError(String t) {
    if (presenter.view != null) {
      presenter.view.openPage("我的回答删除失败", 30003);
    }
  }
}
