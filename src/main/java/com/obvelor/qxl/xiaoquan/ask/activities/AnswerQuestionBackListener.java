/*
 * Forwards clicks on the bound view to AnswerQuestionActivity.onBackClick, with ButterKnife's
 * debouncing base class dropping rapid repeat clicks before doClick runs.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnswerQuestionBackListener extends DebouncingOnClickListener {
  final AnswerQuestionActivity$$ViewBinder binder;

  final AnswerQuestionActivity activity;

  AnswerQuestionBackListener(AnswerQuestionActivity$$ViewBinder binder, AnswerQuestionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onBackClick(p0);
  }
}
