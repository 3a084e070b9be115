/*
 * Forwards a click to AskToAnswerlActivity.onSubmit. The ButterKnife debouncing base class drops
 * repeat clicks that arrive in quick succession.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AskToAnswerSubmitClickListener
  extends DebouncingOnClickListener
{
  final AskToAnswerlActivity$$ViewBinder binder;
  final AskToAnswerlActivity activity;

  AskToAnswerSubmitClickListener(AskToAnswerlActivity$$ViewBinder binder, AskToAnswerlActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    activity.onSubmit(view);
  }
}
