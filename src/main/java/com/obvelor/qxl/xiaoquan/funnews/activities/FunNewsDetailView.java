/*
 * Callbacks a presenter uses to drive the fun-news detail screen. It pushes the news item with its
 * replies, likes, shares and comments, text fields such as title, count and date, share dialogs,
 * comment pages and messages of three kinds, and reads the host activity back.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import android.app.Activity;

import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;
import com.obvelor.qxl.xiaoquan.funnews.models.http.PageResponse;

public interface FunNewsDetailView {

    void showToast(String message);

    void showWarning(String message);

    void showTipText(String language);

    void showShareDialog(BaseItem item, String title, boolean isEditFlag);
    void showNews(FunNews funNews);

    void showEmptyView();

    void hideEmptyView();

    void showNewsReply(FunNews item, String replyText);

    void showComment(NewsComment item, String replyText);

    void showNewsLike(FunNews item);

    void showNewsShare(FunNews item, String shareText);

    void showNewsText(FunNews item, String text);

    void showTopicName(String item);

    void showUserName(String name);

    void showShareText(String name);

    void showTitle(String title);

    void showCount(String count);

    void showDate(String date);

    void showCommentPage(PageResponse page);

    /**
     * These are paired end signals, one for a refresh and one for a further page load, so each
     * request type has its own completion call.
     */
    void onRefreshComplete();

    void onLoadComplete();

    Activity getActivity();

}
