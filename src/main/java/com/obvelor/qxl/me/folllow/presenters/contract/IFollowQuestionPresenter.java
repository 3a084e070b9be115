package com.obvelor.qxl.me.folllow.presenters.contract;

import com.obvelor.qxl.common.models.BaseItem;

/**
 * Loads the questions the member follows, one page at a time, and unfollows one of them.
 */
public interface IFollowQuestionPresenter {
    void loadQuestions(long lastAddTs, int pageSize);

    void unfollowQuestion(BaseItem question, String questionId);
}
