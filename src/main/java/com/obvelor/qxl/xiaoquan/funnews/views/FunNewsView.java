/*
 * Screen callbacks for one news item: loading state, errors, the item, comment and reply paging, a
 * single comment, like and favorite results, and notice of a sent comment with its ids.
 */
package com.obvelor.qxl.xiaoquan.funnews.views;

import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;

public interface FunNewsView {

    void showLoading();

    void hideLoading();

    void showError(String error);

    void showNews(FunNews news);

    void showComments(long offset, int limit, String tag);

    void showReplies(long offset, int limit, String tag);

    void showCommentItem(NewsComment comment);


    void showLikeResult(FunNews news);

    void showFavoriteResult(FunNews news);

    void showCommentSent(int objectType, String objectId, String commentId, String parentId, String parentAuthorId);
}
