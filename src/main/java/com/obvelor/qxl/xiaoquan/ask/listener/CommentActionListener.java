package com.obvelor.qxl.xiaoquan.ask.listener;

/**
 * 评论
 */
public interface CommentActionListener {
    /**
     * Receives the answer id, the comment text, the name being replied to and the list position.
     */
    void onCommentAction(String answerId, String content, String replyToName, int position);
}
