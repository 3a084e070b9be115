/*
 * Forwards a click on the bound view to AskQuestionImageBrowseActivity.onDeleteClick;
 * ButterKnife's debouncing base class drops rapid repeat clicks before doClick is reached.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AskQuestionDeleteClickListener extends DebouncingOnClickListener {
  final AskQuestionImageBrowseActivity$$ViewBinder binder;

  final AskQuestionImageBrowseActivity activity;

  AskQuestionDeleteClickListener(AskQuestionImageBrowseActivity$$ViewBinder binder,
      AskQuestionImageBrowseActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onDeleteClick(p0);
  }
}
