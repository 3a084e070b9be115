/*
 * Callbacks through which the followed-questions presenter adds loaded questions or reports a
 * changed one. It extends ActivityHost.
 */
package com.obvelor.qxl.me.folllow.fragments;

import com.obvelor.qxl.common.account.ActivityHost;
import com.obvelor.qxl.common.models.BaseItem;

import java.util.List;

public interface FollowQuestionView extends ActivityHost {

    void onQuestionChanged(BaseItem question);

    /**
     * @description  添加问题集合
     */
    void addQuestions(List<BaseItem> answers);

    void setupEmptyView();

    void getFragment();

}
