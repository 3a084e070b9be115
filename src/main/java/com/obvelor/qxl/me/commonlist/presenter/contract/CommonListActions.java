/*
 * Operations the list presenter offers the list screen. They cover paged loads of questions,
 * answers and shares from a timestamp cursor and page size, liking or unliking a FunNews, and
 * deleting a comment, news item or question, plus reset.
 */
package com.obvelor.qxl.me.commonlist.presenter.contract;

import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;

public interface CommonListActions {
    /**
     * The activity passes its lastTs as firstTs: 0 for the first page, otherwise the last shown
     * row's timestamp. It always passes 10 as pageSize.
     */
    void loadQuestions(long firstTs, int pageSize);

    void loadAnswers(long firstTs, int pageSize);

    void loadShares(long firstTs, int pageSize);

    void unlikeNews(FunNews funNews);

    void likeNews(FunNews funNews);

    /**
     * Takes the comment itself along with its id, object type and object id, as
     * DeleteCommentListener passes them.
     */
    void deleteComment(NewsComment comment, String commentId, int objectType, String objectId);

    void deleteNews(FunNews news, String newsId);
    void reset();
    void deleteQuestion(XiaoQQuestion question, String id);
}
