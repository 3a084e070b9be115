/*
 * Actions a news screen asks of its presenter. FunNewsPresenterImpl runs each one as a request and
 * reports back through a callback.
 */
package com.obvelor.qxl.xiaoquan.funnews.views;

import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

public interface FunNewsPresenter {

    void release();

    void loadTopic(String topicId);

    void loadComments(long offset, int limit, String newsId);

    void loadReplies(long id, int limit, String newsId);

    void addFavorite(FunNews news);

    void removeFavorite(FunNews news);
}
