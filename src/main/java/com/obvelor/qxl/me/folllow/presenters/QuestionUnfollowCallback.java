/*
 * Reports the outcome of an unfollow request to the view. On success the stored question item goes
 * to onQuestionChanged. On failure, meaning a non-1 result or an HTTP error, openPage is called
 * with 30003.
 */
package com.obvelor.qxl.me.folllow.presenters;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

class QuestionUnfollowCallback implements HttpCallback {
  final QuestionFollowPresenter presenter;

  final BaseItem item;

  QuestionUnfollowCallback(QuestionFollowPresenter presenter, BaseItem item) {
    this.presenter = presenter;
    this.item = item;
  }

  @Override public void onHttpsSuccess(Object result) {
    handleUnfollowResult((HttpResponse) result);
  }

  public void handleUnfollowResult(HttpResponse followResult) {
    if (presenter.view != null) {
      // Only a result of exactly 1 counts as success. A null response or any other value, such as
      // 0, takes the fixed-message failure path.
      if (followResult != null && followResult.getResult() == 1) {
        presenter.view.onQuestionChanged(item);
      } else {
        presenter.view.openPage("关注取消失败", 30003);
      }
    }
  }

  @Override public void onHttpsError(String message) {
    if (presenter.view != null) {
      presenter.view.openPage(message, 30003);
    }
  }
}
