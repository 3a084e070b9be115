/*
 * Loads question lists for a fragment view, each time with the view's page size and a new
 * QuestionListCallback. onFollow asks for the latest questions starting from a type id, and
 * onUnfollow asks for older questions before a cursor. notifyLatestTs passes the add timestamp of
 * a list's final question to the view's setLastId.
 */
package com.obvelor.qxl.xiaoquan.ask.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.net.api.XiaoQuestionApi;
import com.obvelor.qxl.xiaoquan.ask.fragments.XiaoQAskView;
import com.obvelor.qxl.xiaoquan.ask.listener.FollowListener;
import com.obvelor.qxl.xiaoquan.ask.models.QuestionData;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;

import java.util.List;

public class QuestionListPresenter implements FollowListener {
    XiaoQAskView view;
    private XiaoQuestionApi questionTask;

    public QuestionListPresenter(XiaoQAskView view) {
        this.view = view;
        this.questionTask = new XiaoQuestionApi(this.view.getFragment().getActivity());
    }

    @Override
    public void onFollow(long typeId, int typeIndex, String typeTag) {
        HttpCallback<QuestionData<XiaoQQuestion>> callback = createCallback();
        questionTask.loadLatestQuestions(typeId, view.getPageSize(), typeIndex, typeTag, callback);
    }

    @Override
    public void onUnfollow(long cursor, int typeIndex, String typeTag) {
        HttpCallback<QuestionData<XiaoQQuestion>> callback = createCallback();
        questionTask.loadHistoricalQuestions(cursor, view.getPageSize(), typeIndex, typeTag, callback);
    }

    private HttpCallback<QuestionData<XiaoQQuestion>> createCallback() {
        return new QuestionListCallback(this);
    }

    final void notifyLatestTs(List<XiaoQQuestion> questionList) {
        // An empty list leaves the view's last id unchanged. Otherwise the final element is used;
        // for example, with three questions it is the third one's addTs.
        if (questionList.isEmpty()) return;
        XiaoQQuestion question = questionList.get(questionList.size() - 1);
        view.setLastId(question.getAddTs());
    }
}
