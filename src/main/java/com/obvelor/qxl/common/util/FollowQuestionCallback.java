/*
 * Handles the server reply to a request that follows a question. Success needs a non-null
 * HttpResponse whose result is non-zero; then the callback hears true, a question event with code
 * 4 carrying only the id is posted, and a tip is shown. A zero result, a null response or an HTTP
 * error shows a failure tip and calls onLimitReached.
 */
package com.obvelor.qxl.common.util;

import android.app.Activity;
import android.text.TextUtils;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.events.EventHelper;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;

final class FollowQuestionCallback implements HttpCallback {

    final String questionId;
    final LoginHelper.FollowCallback callback;
    final Activity activity;

    FollowQuestionCallback(final Activity activity, LoginHelper.FollowCallback tempCallback, String questionId){
        this.activity = activity;
        this.callback = tempCallback;
        this.questionId = questionId;
    }

    @Override
    public void onHttpsSuccess(Object res) {

        handleFollowResult((HttpResponse) res);
    }

    public void handleFollowResult(HttpResponse result){

        // A result of 0 counts as a refusal even though the HTTP call itself succeeded, and it
        // takes the same path as a null response.
        if (result != null && result.getResult() != 0) {

            if (callback != null) {

                callback.onFollowChanged(true);
            }

            XiaoQQuestion question = new XiaoQQuestion();
            question.setId(questionId);
            EventHelper.postQuestionUpdate(question, 4);
            String msg = activity.getString(R.string.question_follow_scuuess);
            // A non-empty server message replaces the default success text; a null or empty one
            // keeps the string resource.
            if(!TextUtils.isEmpty(result.getMessage())){
                msg = result.getMessage();
            }
            DialogHelper.showTip(activity, msg);
        } else {

            DialogHelper.showTip(activity, activity.getString(R.string.question_add_follow_failure));
            if (callback != null)
                callback.onLimitReached();
        }
    }

    @Override
    public void onHttpsError(String res) {
        DialogHelper.showTip(activity, activity.getString(R.string.question_follow_faile));
        if (callback != null)
            callback.onLimitReached();
    }
}
