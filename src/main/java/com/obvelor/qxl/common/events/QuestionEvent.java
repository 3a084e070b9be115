/*
 * Carries one XiaoQQuestion; EventHelper.postQuestion sends it without any position or action.
 */
package com.obvelor.qxl.common.events;

import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;

/**
 * 带值事件
 */
public class QuestionEvent {
    private XiaoQQuestion question;

    public XiaoQQuestion getQuestion() {
        return question;
    }

    public void setQuestion(XiaoQQuestion question) {
        this.question = question;
    }
}
