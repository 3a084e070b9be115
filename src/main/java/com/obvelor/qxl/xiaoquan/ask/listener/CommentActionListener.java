package com.obvelor.qxl.xiaoquan.ask.listener;

/**
 * 评论
 */
public interface CommentActionListener {
    /**
     * Receives the question id, the comment text, the parent comment id and its author id.
     */
    void onCommentAction(String questionId, String content, String parentId, int parentAuthorId);
}
