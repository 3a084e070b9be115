/*
 * Turns a followed-question response into a list for the view. Errors go to the view's openPage
 * with the code 30002. Both paths are skipped when the view is null.
 */
package com.obvelor.qxl.me.folllow.presenters;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.xiaoquan.ask.models.QuestionData;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;

import java.util.ArrayList;
import java.util.List;

class QuestionListCallback implements HttpCallback {
  final QuestionFollowPresenter presenter;

  QuestionListCallback(QuestionFollowPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onHttpsSuccess(Object result) {
    handleQuestions((QuestionData<XiaoQQuestion>) result);
  }

  public void handleQuestions(QuestionData<XiaoQQuestion> questionData) {
    if (presenter.view != null) {
      // A fresh list is always passed on. A null response or a null result therefore reaches
      // addQuestions as an empty list, not as null.
      List<BaseItem> questions = new ArrayList<>();
      if (questionData != null && questionData.getResult() != null)
        questions.addAll(questionData.getResult());
      presenter.view.addQuestions(questions);
    }
  }

  @Override public void onHttpsError(String message) {
    if (presenter.view != null) {
      presenter.view.openPage(message, 30002);
    }
  }
}
