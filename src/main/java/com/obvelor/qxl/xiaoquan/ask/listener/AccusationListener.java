/*
 * Report actions by id for questions, answers, comments and content.
 */
package com.obvelor.qxl.xiaoquan.ask.listener;

/**
 * 举报监听接口
 */
public interface AccusationListener {
    void reportQuestion(String id);
    void reportAnswer(String id);
    void reportComment(String id);
    void reportContent(String id);
}
