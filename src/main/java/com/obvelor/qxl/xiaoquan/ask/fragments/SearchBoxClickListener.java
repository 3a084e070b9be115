/*
 * Makes the non-editable search box act as a button: each click asks Navigator to open the
 * question search page from the list fragment.
 */
package com.obvelor.qxl.xiaoquan.ask.fragments;

import android.view.View;

import com.obvelor.qxl.common.util.Navigator;

class SearchBoxClickListener implements View.OnClickListener {
  final XiaoQAskListFragment fragment;

  SearchBoxClickListener(XiaoQAskListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    Navigator.openAskSearchFromFragment(fragment);
  }
}
