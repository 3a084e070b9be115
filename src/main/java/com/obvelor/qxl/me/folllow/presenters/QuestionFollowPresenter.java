/*
 * Loads a page of the user's followed questions and unfollows a question. Each call runs only when
 * the view and its onShow() value are non-null and LoginHelper.requireLogin passes. The access
 * token is read fresh for each request. Load results go to QuestionListCallback. Unfollow results
 * go to QuestionUnfollowCallback, which holds the question item so the view can be told which one
 * changed.
 */
package com.obvelor.qxl.me.folllow.presenters;

import com.obvelor.qxl.common.net.api.QuestionApi;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.me.folllow.fragments.FollowQuestionView;
import com.obvelor.qxl.me.folllow.presenters.contract.IErrorPresenter;
import com.obvelor.qxl.me.folllow.presenters.contract.IFollowQuestionPresenter;

@SuppressWarnings("SpellCheckingInspection")
public class QuestionFollowPresenter implements IFollowQuestionPresenter, IErrorPresenter {
    FollowQuestionView view;
    private QuestionApi service;
    private int currentPage;

    public QuestionFollowPresenter(FollowQuestionView view) {
        this.view = view;
        // The view's onShow() value is what QuestionApi is built from, and what the login checks
        // use.
        this.service = new QuestionApi(this.view.onShow());
    }

    @Override
    public void loadQuestions(long questionId, int page) {
        if (view != null && view.onShow() != null) {
            if (LoginHelper.requireLogin(view.onShow(), true)) {
                service.loadFollowedQuestions(questionId, page, LoginHelper.getAccessToken(view.onShow()), new QuestionListCallback(this));
            }
        }
    }

    @Override
    public void unfollowQuestion(BaseItem question, String questionId) {
        if (view != null && view.onShow() != null) {
            if (LoginHelper.requireLogin(view.onShow(), true)) {
                // The server gets only the id string. The BaseItem rides in the callback for the
                // view.
                service.unfollowQuestion(questionId, LoginHelper.getAccessToken(view.onShow()), new QuestionUnfollowCallback(this, question));
            }
        }
    }

    @Override
    public void onLoadError(String message) {

    }

    @Override
    public void onActionError(String message) {

    }
}
