/*
 * Turns the reply to a my-questions request into BaseItem rows for the list view, and sends errors
 * to openPage with code 30002. Nothing happens while presenter.view is null.
 */
package com.obvelor.qxl.me.commonlist.presenter;

import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.ask.models.QuestionData;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;

import java.util.ArrayList;
import java.util.List;

class QuestionListCallback implements HttpCallback {
final CommonListPresenter presenter;
  QuestionListCallback(CommonListPresenter presenter) {
  this.presenter=presenter;
  }

  @Override public void onHttpsSuccess(Object t) {
    handleQuestions((QuestionData<XiaoQQuestion>) t);
  }

  public void handleQuestions(QuestionData<XiaoQQuestion> xiaoQQuestions) {
    if (presenter.view != null) {
      List<BaseItem> items = new ArrayList<>();
      if (xiaoQQuestions != null) {
        if (xiaoQQuestions.getResult() != null) {
          items.addAll(xiaoQQuestions.getResult());
        }

      }
      // Runs even when the reply or its result is null, passing an empty list so the view is
      // redrawn as empty rather than left as it was.
      presenter.view.showItems(items);
    }
  }

  @Override public void onHttpsError(String t) {
    if (presenter.view != null) {
      presenter.view.openPage(t, 30002);
    }
  }
}
