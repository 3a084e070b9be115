/*
 * Handles the question list HTTP result for a QuestionListPresenter. A success is cast to
 * QuestionData, and its questions go first to notifyLatestTs and then to the view's showItems. An
 * error goes to openPage with code 30002. Both paths do nothing while the presenter's view is
 * null.
 */
package com.obvelor.qxl.xiaoquan.ask.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.xiaoquan.ask.models.QuestionData;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答列表请求回调
 */
class QuestionListCallback implements HttpCallback {

    final QuestionListPresenter presenter;

    QuestionListCallback(QuestionListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHttpsSuccess(Object o) {
        QuestionData data = (QuestionData) o;
        onQuestionsLoaded(data);
    }

    /**
     * 获取问答,调用了view中的显示
     * @param questionData
     */
    public void onQuestionsLoaded(QuestionData<XiaoQQuestion> questionData) {
        List<XiaoQQuestion> questions = questionData.getResult();
        if (presenter.view != null) {
            // A null result becomes an empty list, so notifyLatestTs and showItems still run, with
            // no rows.
            if (questions == null) questions = new ArrayList<>();

            presenter.notifyLatestTs(questions);

            List<BaseItem> itemList = new ArrayList<>();
            if (questions != null) itemList.addAll(questions);
            presenter.view.showItems(itemList);
        }
    }

    @Override
    public void onHttpsError(String s) {
        if (presenter.view != null) {
            presenter.view.openPage(s, 30002);
        }
    }
}
