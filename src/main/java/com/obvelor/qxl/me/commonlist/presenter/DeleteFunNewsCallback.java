/*
 * Reports the result of deleting one of the user's shared FunNews items. On success, that same
 * object is handed to view.onActionDone. On error, a fixed message goes to openPage with code
 * 30003.
 */
package com.obvelor.qxl.me.commonlist.presenter;

import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

class DeleteFunNewsCallback implements HttpCallback {
final CommonListPresenter presenter;
  final FunNews news;
  DeleteFunNewsCallback(CommonListPresenter presenter,FunNews funNews) {
  this.presenter=presenter;
    news=funNews;
  }

  @Override public void onHttpsSuccess(Object t) {
    handleDeleteFunNews((HttpResponse) t);
  }

  public void handleDeleteFunNews(HttpResponse httpResponse) {
    if (presenter.view != null) {
      try {
        // If onActionDone throws, the same message as for a failed request is shown, so both
        // failures look alike to the user.
        presenter.view.onActionDone(news);
      } catch (Exception e) {
        presenter.view.openPage("分享删除失败", 30003);
      }
    }
  }

  @Override public void onHttpsError(String t) {
    if (presenter.view != null) {
      presenter.view.openPage("分享删除失败", 30003);
    }
  }
}
