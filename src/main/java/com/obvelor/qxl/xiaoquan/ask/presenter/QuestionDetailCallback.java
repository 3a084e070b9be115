/*
 * Second step of loading the detail screen. A present question whose status is not 2 is posted as
 * a question event carrying its id and browse count, and then triggers the first answer load. A
 * missing question, status 2 or a network error opens a page with a message and code instead, and
 * no answers are requested.
 */
package com.obvelor.qxl.xiaoquan.ask.presenter;

import com.obvelor.qxl.common.events.EventHelper;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.ask.models.AskDetailQuestion;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;

class QuestionDetailCallback implements HttpCallback {
    final AskPresenter presenter;
    final String questionId;
    final int mode;

    QuestionDetailCallback(AskPresenter presenter,
                           String questionId, int mode) {
        this.presenter = presenter;
        this.questionId = questionId;
        this.mode = mode;
    }

    @Override
    public void onHttpsSuccess(Object t) {
        AskDetailQuestion detailPage = (AskDetailQuestion) t;
        handleQuestion(detailPage);
    }

    public void handleQuestion(AskDetailQuestion detail) {
        if (presenter.view != null) {
            if (detail == null || detail.getQuestion() == null) {
                presenter.view.openPage("获取问答失败", 30002);
            } else if (detail.getQuestion().getStatus() == 2) {
                presenter.view.openPage("该问题已被用户删除!", 30001);
            } else {
                // A fresh XiaoQQuestion carries only the id and browse count, so this event holds
                // just those two fields, posted with 6.
                XiaoQQuestion question = new XiaoQQuestion();
                question.setId(questionId);
                question.setBrowseCount(detail.getQuestion().getBrowseCount());
                EventHelper.postQuestionEvent(question, 6);
                // Maps to loadAnswers as question=detail, courseId=0, number=mode,
                // numberMark=questionId, answerId=0, so the answer list comes back with detail at
                // its head.
                presenter.loadAnswers(detail, 0, mode, questionId, 0);
            }
        }
    }

    @Override
    public void onHttpsError(String errorMessage) {
        if (presenter.view != null) {
            presenter.view.openPage(errorMessage, 30002);
        }
    }
}
