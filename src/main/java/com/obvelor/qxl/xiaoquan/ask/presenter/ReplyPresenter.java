/*
 * Sends a reply to a question through CommentApi, using the activity from the view's onShow as its
 * context. The result is reported back to the view by ReplyPresenterCallback.
 */
package com.obvelor.qxl.xiaoquan.ask.presenter;

import android.app.Activity;

import com.obvelor.qxl.common.net.api.CommentApi;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.xiaoquan.ask.activities.AskToAnswerView;
import com.obvelor.qxl.xiaoquan.ask.listener.CommentActionListener;

/**
 * 回复问题
 */
public class ReplyPresenter implements CommentActionListener {
    AskToAnswerView activity;
    private CommentApi replyTask;

    public ReplyPresenter(AskToAnswerView activity) {
        this.activity = activity;
        this.replyTask = new CommentApi(this.activity.onShow());
    }

    @Override
    public void onCommentAction(String questionId, String content, String parentId, int parentAuthorId) {
        Activity context = this.activity.onShow();
        if (context == null) return;
        // Nothing is sent unless LoginHelper.requireLogin returns true, and the token is read only
        // after that check passes.
        if (!LoginHelper.requireLogin(context, true)) return;
        String accessToken = LoginHelper.getAccessToken(context);
        replyTask.addComment(1, questionId, content, parentId, parentAuthorId, accessToken, new ReplyPresenterCallback(this));
    }
}
