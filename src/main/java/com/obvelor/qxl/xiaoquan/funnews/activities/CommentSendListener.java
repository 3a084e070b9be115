/*
 * Receives send events from the emoji keyboard on the news detail screen and turns typed text into
 * a comment request through the activity's presenter. Where the comment goes depends on
 * activity.selectedItem. When it is null or a FunNews, a top-level comment is posted on the news.
 * When it is a NewsComment, a reply is posted that carries that comment's id and author id. The
 * other keyboard callbacks do nothing.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import android.text.TextUtils;

import com.obvelor.qxl.common.models.type.XiaoQuanType;
import com.obvelor.qxl.common.util.KeyboardUtils;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.common.widgets.emoji.view.QqEmoticonsKeyBoard;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;

class CommentSendListener implements QqEmoticonsKeyBoard.OnKeyBoardListener {
    final FunNewsDetailActivity activity;

    CommentSendListener(FunNewsDetailActivity f){
        activity=f;
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

    }

    @Override
    public void onKeyboardShow(int h) {

    }

    @Override
    public void onKeyboardHide() {

    }

    @Override
    public void onSentClick(String text) {
        if (text != null && !TextUtils.isEmpty(text)) {
            // Every space is stripped and the stripped text is what gets sent: "a b" is sent as
            // "ab", while "   " becomes empty and only shows the toast.
            String content = text.replaceAll(" ", "");
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToastMessage(activity, "您还没有写评论");
                return;
            }
            KeyboardUtils.hideKeyboard(activity);
            // With a null presenter nothing is sent and the input box keeps its text.
            if (activity.presenter != null) {
                int refType = XiaoQuanType.FUN.getTypeInt();
                String refId = activity.news.getId();
                if (activity.emoticonsKeyboard != null) {
                    // The keyboard is reset and the box emptied before the request goes out.
                    activity.emoticonsKeyboard.reset();
                    activity.emoticonsKeyboard.getEtChat().setText("");
                }
                // A selectedItem of any other type sends nothing and stays set.
                if (activity.selectedItem == null) {
                    activity.presenter.showCommentSent(refType, refId, content, null, null);
                } else {
                    if (activity.selectedItem instanceof FunNews) {
                        activity.presenter.showCommentSent(refType, refId, content, null, null);
                        // Clearing selectedItem after each send makes the next message a top-level
                        // comment unless a comment is chosen again.
                        activity.selectedItem = null;
                    } else if (activity.selectedItem instanceof NewsComment) {
                        NewsComment comment = (NewsComment) activity
                                .selectedItem;
                        // The reply is tied to the chosen comment by its id and addressed to that
                        // comment's author.
                        String parentCommentId = comment.getId();
                        String replyId = comment.getAuthorId();
                        activity.presenter.showCommentSent(refType, refId, content,
                                parentCommentId, replyId);
                        activity.selectedItem = null;
                    }
                }
            }
        }
    }

    @Override
    public void onSendImage(String path) {

    }
}
