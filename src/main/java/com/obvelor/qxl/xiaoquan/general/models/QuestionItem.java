package com.obvelor.qxl.xiaoquan.general.models;

import com.obvelor.qxl.common.models.BaseItem;

/**
 * A question row of the Q&A list (QAndAAdapter).
 */
public class QuestionItem<T> extends BaseItem {

    private T question;

    public T getQuestion() {
        return question;
    }

    public void setQuestion(T question) {
        this.question = question;
    }
}
