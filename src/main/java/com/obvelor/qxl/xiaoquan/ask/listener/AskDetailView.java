/*
 * Declares question detail actions: toggling a like, deleting a comment or question, replying,
 * loading the detail or more answers, toggling follow and reporting a like result.
 */
package com.obvelor.qxl.xiaoquan.ask.listener;

import com.obvelor.qxl.common.models.BaseItem;

public interface AskDetailView {
    void toggleLike(BaseItem item, String id, final int status);

    void deleteComment(final BaseItem item, String id, String type);

    void submitReply(String questionId, String content, String parentId, int parentAuthorId);

    void deleteQuestion(String id);

    void loadMoreAnswers(long r_id, int number, String numberMark, int answerId);

    void showLikeResult(int isLike, int likeCount, int position);

    void loadQuestionDetail(String questionId, int mode);

    void toggleFollow(String questionId, int followState);
}
