/*
 * Debounced click handler for the simple button. It forwards the view to onClickBtn, whose switch
 * on the view id opens the simple version.
 */
package com.obvelor.qxl.home.charactertest.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SimpleButtonListener extends DebouncingOnClickListener {
  final CharacterInclinationActivity$$ViewBinder binder;
  final CharacterInclinationActivity activity;

  SimpleButtonListener(CharacterInclinationActivity$$ViewBinder binder, CharacterInclinationActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClickBtn(p0);
  }
}
