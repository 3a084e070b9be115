/*
 * Forwards a click to AskDetailActivity.onBtnAnswer. The ButterKnife debouncing base class drops
 * repeat clicks that arrive in quick succession.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AskDetailAnswerClickListener
  extends DebouncingOnClickListener
{
  final AskDetailActivity$$ViewBinder binder;
  final AskDetailActivity activity;

  AskDetailAnswerClickListener(AskDetailActivity$$ViewBinder binder, AskDetailActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    activity.onBtnAnswer(view);
  }
}
