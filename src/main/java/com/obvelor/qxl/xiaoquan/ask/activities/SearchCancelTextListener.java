/*
 * Keeps the search screen's cancel button in step with the search field. While the field has text,
 * the button is selected and labelled for search. When the field is empty, the button is
 * unselected and labelled cancel. Only onTextChanged acts; the other SearchEditText callbacks are
 * empty.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.obvelor.qxl.common.widgets.SearchEditText;

class SearchCancelTextListener implements SearchEditText.OnSearchClickListener {

    final AskSearchActivity activity;

    SearchCancelTextListener(AskSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearchClick(View view) {

    }

    @Override
    public void onFocusChange(boolean hasFocus) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Null and empty text both count as empty. For example, deleting the last character
        // switches the label back to cancel.
        if (text != null && !TextUtils.isEmpty(text.toString())) {
            activity.cancelText.setSelected(true);
            activity.cancelText.setText("搜索");
        } else {
            activity.cancelText.setSelected(false);
            activity.cancelText.setText("取消");
        }
    }
}
