/*
 * Click handler that the view binder attaches to the feedback view. After debouncing, the tap goes
 * to MeTagFragment.onClick, which calls presenter.openFeedback.
 */
package com.obvelor.qxl.me.general.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackClickListener extends DebouncingOnClickListener {
  final MeTagFragment$$ViewBinder binder;
  final MeTagFragment fragment;

  FeedbackClickListener(MeTagFragment$$ViewBinder binder, MeTagFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
