/*
 * Reacts to focus and text changes in the topic search box. It toggles the cancel control's
 * selected state and label, and the visibility of moreLayout, searchMore and searchList.
 * onSearchClick, beforeTextChanged and afterTextChanged do nothing.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.obvelor.qxl.common.widgets.SearchEditText;

class TopicSearchTextWatcher implements SearchEditText.OnSearchClickListener {

    final TopicSearchActivity activity;

    TopicSearchTextWatcher(TopicSearchActivity activity) {
        this.activity=activity;
    }

    public void onSearchClick(View view) {
    }
    /**
     * Focus only toggles moreLayout, which is visible with focus and gone without it. searchMore
     * stays gone and searchList stays visible in both branches.
     */
    public void onFocusChange(boolean hasFocus) {
        if (hasFocus) {
            activity.moreLayout.setVisibility(View.VISIBLE);
            this.activity.searchMore.setVisibility(View.GONE);
            this.activity.searchList.setVisibility(View.VISIBLE);
        } else {
            this.activity.moreLayout.setVisibility(View.GONE);
            this.activity.searchMore.setVisibility(View.GONE);
            this.activity.searchList.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Non-empty text marks the cancel control selected, labels it "搜索" and shows moreLayout.
        // Null or empty text reverts it to unselected "取消" and hides moreLayout. searchMore and
        // searchList end the same way in both branches.
        if (s != null && !TextUtils.isEmpty(s.toString())) {
            this.activity.cancelText.setSelected(true);
            this.activity.cancelText.setText("搜索");
            this.activity.moreLayout.setVisibility(View.VISIBLE);
            this.activity.searchMore.setVisibility(View.GONE);
            this.activity.searchList.setVisibility(View.VISIBLE);
        } else {
            this.activity.cancelText.setSelected(false);
            this.activity.cancelText.setText("取消");
            this.activity.moreLayout.setVisibility(View.GONE);
            this.activity.searchMore.setVisibility(View.GONE);
            this.activity.searchList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
