/*
 * Builds the item list for the question detail screen from a comment-list response. The question
 * header, when one was given, goes first, followed by any returned answers. On a network error the
 * header alone is set, so the screen still gets a list (possibly empty) instead of nothing.
 * AskPresenter.loadAnswers creates it; loadMoreAnswers passes a null question, so those pages
 * carry answers only.
 */
package com.obvelor.qxl.xiaoquan.ask.presenter;

import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.ask.models.AskDetailAnswerList;
import com.obvelor.qxl.xiaoquan.ask.models.AskDetailQuestion;

import java.util.ArrayList;
import java.util.List;

class AnswerListCallback implements HttpCallback {
    final AskPresenter presenter;
    final AskDetailQuestion question;

    AnswerListCallback(AskPresenter presenter,
                       AskDetailQuestion question) {
        this.presenter = presenter;
        this.question = question;
    }

    @Override
    public void onHttpsSuccess(Object t) {
        AskDetailAnswerList answerList = (AskDetailAnswerList) t;
        handleAnswerList(answerList);
    }

    public void handleAnswerList(AskDetailAnswerList data) {
        if (presenter.view != null) {
            List<BaseItem> items = new ArrayList<>();
            // A null response, a null result or an empty result adds nothing, leaving just the
            // header or an empty list.
            if (data != null && data.getResult() != null && !data.getResult().isEmpty()) {
                items.addAll(data.getResult());
            }
            if (question != null) {
                // Index 0 puts the question ahead of the answers already added; answers [a, b]
                // become [question, a, b].
                items.add(0, question);
            }
            presenter.view.setItems(items);
        }
    }

    @Override
    public void onHttpsError(String errorMessage) {
        if (presenter.view != null) {
            List<BaseItem> items = new ArrayList<>();
            if (question != null) {
                items.add(0, question);
            }
            presenter.view.setItems(items);
        }
    }
}
