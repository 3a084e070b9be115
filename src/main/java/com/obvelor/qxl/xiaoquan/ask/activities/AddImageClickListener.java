/*
 * Forwards a click to AskQuestionActivity.onAddImageClick. The ButterKnife debouncing base class
 * drops repeat clicks that arrive in quick succession.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddImageClickListener
  extends DebouncingOnClickListener
{
  final AskQuestionActivity$$ViewBinder binder;
  final AskQuestionActivity activity;

  AddImageClickListener(AskQuestionActivity$$ViewBinder binder, AskQuestionActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    activity.onAddImageClick(view);
  }
}
