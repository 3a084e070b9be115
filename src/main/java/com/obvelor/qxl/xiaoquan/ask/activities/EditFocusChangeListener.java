/*
 * Resets activity.ekBar whenever focus on the watched view changes in either direction. Nothing
 * happens while ekBar is null.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.view.View;

class EditFocusChangeListener
        implements View.OnFocusChangeListener {

    final AskQuestionActivity activity;

    EditFocusChangeListener(AskQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        if (activity.ekBar != null) {
            activity.ekBar.reset();
        }
    }
}
