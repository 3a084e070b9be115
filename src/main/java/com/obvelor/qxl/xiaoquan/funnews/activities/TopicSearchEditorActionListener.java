/*
 * Starts a topic search from the keyboard action. It hides the soft keyboard, resets paging,
 * stores the typed keyword, shows a loading dialog and asks the presenter for matching items.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class TopicSearchEditorActionListener implements TextView.OnEditorActionListener {

    final TopicSearchActivity activity;

    TopicSearchEditorActionListener(TopicSearchActivity activity) {
        this.activity=activity;
    }

    public boolean onEditorAction(TextView view, int actionId, android.view.KeyEvent event) {
        boolean handled = false;
        // Only action id 3 is consumed; any other id returns false so the default handling runs.
        if (actionId == 3) {
            InputMethodManager imm = ((InputMethodManager) activity.icetSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
            imm.hideSoftInputFromWindow(this.activity.onShow().getCurrentFocus().getWindowToken(), 2);
            // Paging restarts at index 0, so a new keyword never continues the previous search's
            // pages.
            this.activity.pageIndex = 0;
            this.activity.keyword = this.activity.icetSearch.getText().toString();
            this.activity.showLoadingDialog();
            this.activity.presenter.showItems(activity.searchItems,activity.icetSearch.getText().toString(), activity.pageIndex,activity.pageSize, false);
            handled = true;
        }
        return handled;
    }
}
