/*
 * Handles the server reply to cancelling a question follow. A nonzero result counts as success: it
 * notifies the listener, posts a question-update event and shows a tip. A null response, a zero
 * result or a network error reports failure through onLimitReached and a failure tip. The activity
 * supplies the strings and dialogs on every path.
 */
package com.obvelor.qxl.common.util;

import android.app.Activity;
import android.text.TextUtils;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.events.EventHelper;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;

/**
 * Callback for canceling a question follow.
 */
final class FollowCancelCallback implements HttpCallback {
    final LoginHelper.FollowCallback listener;
    final Activity activity;
    final String questionId;

    FollowCancelCallback(LoginHelper.FollowCallback listener, Activity activity, String questionId) {
        this.listener = listener;
        this.activity = activity;
        this.questionId = questionId;
    }

    @Override
    public void onHttpsSuccess(Object obj) {
        // The cast is unchecked, so any other object type throws ClassCastException here.
        handleCancelResponse((HttpResponse) obj);
    }

    public void handleCancelResponse(HttpResponse response) {
        if (response != null && response.getResult() != 0) {
            if (listener != null) {
                listener.onFollowChanged(false);
            }
            // The event carries a bare question holding only the id, together with update code 5.
            XiaoQQuestion question = new XiaoQQuestion();
            question.setId(questionId);
            EventHelper.postQuestionUpdate(question, 5);

            String defaultMessage = activity.getString(R.string.question_cancel_follow_success);
            // Uses the server's message when it is non-empty and falls back to the local success
            // text otherwise.
            String message = !TextUtils.isEmpty(response.getMessage()) ?
                    response.getMessage() : defaultMessage;
            DialogHelper.showTip(activity, message);
        } else {
            if (listener != null) {
                listener.onLimitReached();
            }
            DialogHelper.showTip(activity, activity.getString(R.string.question_cancel_follow_failure));
        }
    }

    @Override
    public void onHttpsError(String error) {
        if (listener != null) {
            listener.onLimitReached();
        }
        DialogHelper.showTip(activity, activity.getString(R.string.question_cancel_follow_failure));
    }
}
