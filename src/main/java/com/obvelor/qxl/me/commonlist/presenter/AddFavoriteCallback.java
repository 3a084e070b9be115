/*
 * Handles the reply to a like request for one FunNews. On success it tells the view that this item
 * is now liked. On error it passes the message to openPage with code 30003. Both paths then call
 * onLoadEnd.
 */
package com.obvelor.qxl.me.commonlist.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

class AddFavoriteCallback implements HttpCallback {
final CommonListPresenter presenter;
final FunNews news;
  AddFavoriteCallback(CommonListPresenter presenter,FunNews news) {
  this.presenter=presenter;
    this.news=news;
  }

  @Override public void onHttpsSuccess(Object t) {
  presenter.view.onLikeChanged(news, true);
    presenter.view.onLoadEnd();
  }

  @Override public void onHttpsError(String t) {
    presenter.view.openPage(t, 30003);
    presenter.view.onLoadEnd();
  }
}
