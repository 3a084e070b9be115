/*
 * Re-applies topic highlighting to the question input after every edit. The before and during
 * callbacks are empty, so highlighting runs once the Editable is final.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.obvelor.qxl.common.util.TopicHighlighter;

class AskTextWatcher
        implements TextWatcher {

    final AskQuestionActivity activity;

    AskTextWatcher(AskQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This highlights the activity's ask_et field rather than the Editable passed in.
        TopicHighlighter.highlight(activity.ask_et);
    }
}
