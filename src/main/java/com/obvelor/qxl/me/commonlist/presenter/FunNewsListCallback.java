/*
 * Turns the reply to the getMyFun request into BaseItem rows for the list view, and sends errors
 * to openPage with code 30002. Nothing happens while presenter.view is null.
 */
package com.obvelor.qxl.me.commonlist.presenter;

import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.ask.models.QuestionData;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

import java.util.ArrayList;
import java.util.List;

class FunNewsListCallback implements HttpCallback {
final CommonListPresenter presenter;
  FunNewsListCallback(CommonListPresenter presenter) {
  this.presenter=presenter;
  }

  @Override public void onHttpsSuccess(Object t) {
    handleFunNews( (QuestionData<FunNews>) t);
  }

  /**
   * A null reply or null result still reaches showItems with an empty list, so the view is redrawn
   * as empty.
   */
  public void handleFunNews(QuestionData<FunNews> funNewsQuestionData) {
    if (presenter.view != null) {
      List<BaseItem> items = new ArrayList<>();
      if (funNewsQuestionData != null) {
        if (funNewsQuestionData.getResult() != null) {
          for (FunNews funNews : funNewsQuestionData.getResult()) {
            // Sets the own-share flag on each item taken from the reply. The objects are changed
            // in place before they are added.
            funNews.setIs_my_fun(true);
            items.add(funNews);
          }
        }

      }
      presenter.view.showItems(items);
    }
  }

  @Override public void onHttpsError(String t) {
    if (presenter.view != null) {
      presenter.view.openPage(t, 30002);
    }
  }
}
