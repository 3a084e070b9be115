/*
 * Runs a search when the keyboard's search action fires. It hides the soft keyboard, copies the
 * field text into activity.keyword and refreshes. Any other action returns false, so the default
 * handling applies.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final AskSearchActivity activity;

    SearchEditorActionListener(AskSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int id, KeyEvent event) {
        if (id == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager closeKeyboard = (InputMethodManager) activity.icetSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            closeKeyboard.hideSoftInputFromWindow(activity.onShow().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // A new keyword starts from its first page, as a refresh does.
            activity.keyword = activity.icetSearch.getText().toString();
            activity.onRefresh();
            // Returning true consumes the action, so the editor does nothing further with it.
            return true;
        }
        return false;
    }

}
