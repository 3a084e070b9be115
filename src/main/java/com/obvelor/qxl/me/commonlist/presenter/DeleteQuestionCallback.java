/*
 * Reports the result of deleting one of the user's questions. On success, that same XiaoQQuestion
 * is handed to view.onActionDone. On error, a fixed message goes to openPage with code 30003.
 */
package com.obvelor.qxl.me.commonlist.presenter;

import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;

class DeleteQuestionCallback implements HttpCallback {
final CommonListPresenter presenter;
final XiaoQQuestion question;
  DeleteQuestionCallback(CommonListPresenter presenter, XiaoQQuestion question) {
  this.presenter=presenter;
  this.question=question;
  }

  @Override public void onHttpsSuccess(Object t) {
    handleDeleteQuestion((HttpResponse) t);
  }

  public void handleDeleteQuestion(HttpResponse httpResponse) {
    if (presenter.view != null) {
      try {
        // If onActionDone throws, the same message as for a failed request is shown, so both
        // failures look alike to the user.
        presenter.view.onActionDone(question);
      } catch (Exception e) {
        presenter.view.openPage("提问删除失败", 30003);
      }
    }
  }

  @Override public void onHttpsError(String t) {
    if (presenter.view != null) {
      presenter.view.openPage("提问删除失败", 30003);
    }
  }
}
