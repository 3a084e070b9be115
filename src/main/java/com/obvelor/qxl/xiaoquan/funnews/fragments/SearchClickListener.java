/*
 * Opens the topic search screen from the news list's search bar, passing the fragment itself to
 * Navigator.
 */
package com.obvelor.qxl.xiaoquan.funnews.fragments;

import android.view.View;

import com.obvelor.qxl.common.util.Navigator;

class SearchClickListener implements View.OnClickListener {

    final NewsListFragment fragment;

    SearchClickListener(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Navigator.openTopicSearch(fragment);
    }
}
