/*
 * Empty-state click handler for the question list: tapping the tip's 发起提问 button opens the
 * ask-question screen through Navigator with argument 0, using the activity as host.
 */
package com.obvelor.qxl.me.commonlist.activities;

import android.os.Bundle;

import com.obvelor.qxl.common.models.EmptyData;
import com.obvelor.qxl.common.util.Navigator;

class QuestionEmptyListener implements EmptyData.TipEmptyClickListener {
    final MyCommonListActivity activity;

    QuestionEmptyListener(MyCommonListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnEmptyClick() {
        new Bundle();
        Navigator.openAskQuestion(activity.onShow(), 0);
    }
}
