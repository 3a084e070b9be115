/*
 * Passes clicks on the search screen's cancel text to AskSearchActivity.onCancelView, after
 * ButterKnife's debouncing base class has dropped rapid repeat clicks.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AskSearchCancelClickListener extends DebouncingOnClickListener {
  final AskSearchActivity$$ViewBinder binder;

  final AskSearchActivity activity;

  AskSearchCancelClickListener(AskSearchActivity$$ViewBinder binder, AskSearchActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onCancelView(p0);
  }
}
