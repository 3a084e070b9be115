/*
 * Loads question types for the filter popup on each refresh. It also supplies the all-types entry
 * that TypeCallback puts at the head of the list.
 */
package com.obvelor.qxl.xiaoquan.ask.presenter;

import com.obvelor.qxl.common.net.api.QuestionTypeApi;
import com.obvelor.qxl.xiaoquan.ask.listener.RefreshListener;
import com.obvelor.qxl.xiaoquan.ask.models.QuestionType;
import com.obvelor.qxl.xiaoquan.ask.widgets.AskPopupView;

public class TypeFilterPresenter implements RefreshListener {
    AskPopupView view;
    private QuestionTypeApi typeTask;

    public TypeFilterPresenter(AskPopupView view) {
        this.view = view;
        this.typeTask = new QuestionTypeApi(this.view.getHostActivity());
    }

    @Override
    public void onRefresh() {
        this.typeTask.loadQuestionTypes(new TypeCallback(this));
    }

    final QuestionType allTypeOption() {
        QuestionType type = new QuestionType();
        // The id -1 is the same value that PublishPresenter.publish rejects as a question
        // category.
        type.setId(-1);
        type.setName("全部");
        return type;
    }
}
