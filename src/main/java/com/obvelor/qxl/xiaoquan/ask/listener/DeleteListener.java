/*
 * Delete actions for an answer or a comment, each by id.
 */
package com.obvelor.qxl.xiaoquan.ask.listener;

/**
 * 删除评论和答案监听接口
 */
public interface DeleteListener {
    void deleteAnswer(String id);
    void deleteComment(String id);
}
