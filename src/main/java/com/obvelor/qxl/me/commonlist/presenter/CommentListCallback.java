/*
 * Turns the reply to a my-comments request into BaseItem rows for the list view, and sends errors
 * to openPage with code 30002. Each path first checks presenter.view, so nothing happens while it
 * is null.
 */
package com.obvelor.qxl.me.commonlist.presenter;

import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.ask.models.QuestionData;
import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;

import java.util.ArrayList;
import java.util.List;

class CommentListCallback implements HttpCallback {
final CommonListPresenter presenter;
  CommentListCallback(CommonListPresenter presenter) {
  this.presenter=presenter;
  }

  @Override public void onHttpsSuccess(Object t) {
    // The reply must be a QuestionData of NewsComment; any other type fails this cast before
    // handleComments runs.
    handleComments((QuestionData<NewsComment>) t);
  }

  /**
   * A null reply or null result still reaches showItems with an empty list, so the view is redrawn
   * as empty rather than left as it was.
   */
  public void handleComments(QuestionData<NewsComment> newsCommentQuestionData) {
    if (presenter.view != null) {
      List<BaseItem> items = new ArrayList<>();
      if (newsCommentQuestionData != null) {
        if (newsCommentQuestionData.getResult() != null) {
          items.addAll(newsCommentQuestionData.getResult());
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
