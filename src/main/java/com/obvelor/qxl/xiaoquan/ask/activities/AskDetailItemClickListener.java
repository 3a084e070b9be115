/*
 * Turns item events from the question-detail list into navigation, menus and presenter calls on
 * AskDetailActivity. A tap on an answer opens the answer screen. A long press stores the answer in
 * activity.answer and opens the delete menu, the asker's answer menu or the report menu. Action
 * taps toggle follow on the question or like on an answer. Each action runs only after
 * LoginHelper.requireLogin returns true. The menu listeners created here later read
 * activity.answer and activity.question, so both must be set before a menu opens.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.util.ExceptionUtil;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.widgets.dialog.ChooseDialog;
import com.obvelor.qxl.xiaoquan.ask.models.AskDetailAnswer;
import com.obvelor.qxl.xiaoquan.ask.models.AskDetailQuestion;

class AskDetailItemClickListener
        implements ItemEventListener {

    final AskDetailActivity activity;

    AskDetailItemClickListener(AskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object data) {
        // A plain tap ignores any data that is not an answer, including the question header.
        if (LoginHelper.requireLogin(activity.onShow(), true)) {
            if (data == null || !(data instanceof AskDetailAnswer))
                return;
            AskDetailAnswer answer = (AskDetailAnswer) data;
            Navigator.openAskToAnswer(activity.onShow(), answer);
        }
    }

    @Override
    public void onItemLongClick(Object data) {
        if (LoginHelper.requireLogin(activity.onShow(), true)) {
            // index stays -1 unless data is found in activity.items. A null or empty list, or data
            // not in the list, ends the long press here.
            int index = -1;
            if (data != null && activity.items != null && activity.items.size() > 0) {
                index = activity.items.indexOf(data);
            }
            if (index == -1)
                return;
            // The menus below need the question's inner object, for example the delete call reads
            // its id. A long press before the detail has loaded is therefore ignored.
            if (data == null || activity.question == null
                    || activity.question.getQuestion() == null)
                return;
            if (data instanceof AskDetailAnswer) {
                // This is stored on the activity because the menu and confirm listeners read
                // activity.answer later instead of receiving the answer.
                activity.answer = (AskDetailAnswer) data;

                if (activity.canEditAnswer(activity.question, activity.answer)) {
                    // 可以删除评论的情况
                    if (activity.optionDialog == null) {
                        // The dialog is built once and then reused. Its listener reaches the
                        // activity through this instance, so it always acts on the latest
                        // activity.answer.
                        activity.optionDialog = new ChooseDialog(activity.activity2, activity.deleteOptions, R.color.colorRed);
                        activity.optionDialog.setOnChooseListener(new AnswerMenuListener(this));
                    }
                    // The isShowing check avoids calling show on a dialog that is already visible.
                    if (!activity.optionDialog.isShowing()) {
                        activity.optionDialog.show();
                    }
                } else {
                    // 不可以删除评论的情况，查看提问者是否是当前用户
                    if (activity.question != null
                            && activity.question.getMember() != null
                            && LoginHelper.isCurrentUser(activity.onShow(),
                            String.valueOf(activity.question.getMember().getMemberId()))) {
                        // The asker is matched by member id converted to a string, and gets the
                        // answer menu even without edit rights.
                        activity.showAnswerMenu();
                    } else {
                        // Everyone else, including the case where the question has no member, only
                        // gets the report menu.
                        activity.showReportDialog();
                    }
                }
            }

        }
    }

    @Override
    public void onItemClick(Object data, int action) {
        // Unlike the long-press path, this assumes activity.items is non-null.
        int index = activity.items.indexOf(data);
        switch (action) {
            case 1:// 点击关注
                if (LoginHelper.requireLogin(activity.onShow(), true)) {
                    try {
                        // Action 1 applies only to the question header. Other data types fall
                        // through without effect.
                        if (data instanceof AskDetailQuestion) {
                            AskDetailQuestion question = (AskDetailQuestion) data;
                            if (question != null && question.getQuestion() != null) {
                                activity.showLoadingDialog();
                                // The current isFollows flag is passed with the question id to the
                                // presenter's toggle.
                                activity.presenter.toggleFollow(question.getQuestion().getId(), question.isFollows());
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from the lookup or the presenter call is logged rather
                        // than escaping the click.
                        ExceptionUtil.logException(e);
                    }
                }

                break;
            case 2:// 点击点赞
                if (LoginHelper.requireLogin(activity.onShow(), true)) {
                    try {
                        if (data instanceof AskDetailAnswer) {
                            AskDetailAnswer answer = (AskDetailAnswer) data;
                            if (answer != null) {
                                activity.showLoadingDialog();
                                // The answer object is passed along with its id and its current
                                // like flag.
                                activity.presenter.toggleLike(answer, answer.getId(), answer.getIsLikes());
                            }
                        }
                    } catch (Exception e) {
                        ExceptionUtil.logException(e);
                    }
                }

                break;
        }
    }
}
