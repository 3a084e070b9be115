package com.obvelor.qxl.xiaoquan.ask.listener;

import com.obvelor.qxl.common.models.BaseItem;

/**
 * Contract a presenter uses to update the question detail screen with dialogs, like results, new
 * answers and errors.
 */
public interface AskDetailView {
    void showItemDialog(BaseItem item, String replayTitle, final int selPos);

    void showReplyDialog(final BaseItem item, String userName, String contentTitle);

    void showAnswerSubmitted(String answerId, String info, String replayToMemberName, int position);

    void showToast(String msg);

    void showAnswerAdded(long answerId, int timestamp, String content, int addType);

    void showLikeResult(int isLike, int likeCount, int position);

    void loadQuestionDetail(String questionId, int mode);

    void hideMessage(String msg, int actionId);
}
