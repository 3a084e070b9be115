/*
 * Handles the reply to an unlike request for one FunNews. On success it tells the view the item is
 * no longer liked. On error it passes the message to openPage with code 30003. Both paths then
 * call onLoadEnd.
 */
package com.obvelor.qxl.me.commonlist.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

class RemoveFavoriteCallback implements HttpCallback {
final CommonListPresenter presenter;
final FunNews news;
  RemoveFavoriteCallback(CommonListPresenter presenter, FunNews news) {
  this.presenter=presenter;
  this.news=news;
  }

  @Override public void onHttpsSuccess(Object t) {
    presenter.view.onLikeChanged(news, false);
    presenter.view.onLoadEnd();
  }

  @Override public void onHttpsError(String t) {
    presenter.view.openPage(t, 30003);
    presenter.view.onLoadEnd();
  }
}
