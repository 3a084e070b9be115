/*
 * Empty-state click handler for the share list: tapping the tip's 发布趣闻 button opens the
 * ask-question screen through Navigator with argument 1, using the activity as host.
 */
package com.obvelor.qxl.me.commonlist.activities;

import com.obvelor.qxl.common.models.EmptyData;
import com.obvelor.qxl.common.util.Navigator;

class AnswerEmptyListener implements EmptyData.TipEmptyClickListener {
    final MyCommonListActivity activity;

    AnswerEmptyListener(MyCommonListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnEmptyClick() {
        Navigator.openAskQuestion(activity.onShow(), 1);
    }
}
