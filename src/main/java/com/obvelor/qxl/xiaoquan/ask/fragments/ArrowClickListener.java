/*
 * Click handler that the view binder puts on the question-type arrow. ButterKnife's debouncing
 * base drops rapid repeat clicks, and each click that gets through goes to the list fragment's
 * onClick.
 */
package com.obvelor.qxl.xiaoquan.ask.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArrowClickListener extends DebouncingOnClickListener {
  final XiaoQAskListFragment$$ViewBinder binder;
  final XiaoQAskListFragment fragment;

  ArrowClickListener(XiaoQAskListFragment$$ViewBinder binder, XiaoQAskListFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
