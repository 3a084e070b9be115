/*
 * Click listener for the dialog's background view. Each click is forwarded to
 * AskDetailDialog.backgroundClick, which dismisses the dialog.
 */
package com.obvelor.qxl.xiaoquan.ask.weiget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackgroundClickListener extends DebouncingOnClickListener {
  final AskDetailDialog$$ViewBinder binder;

  final AskDetailDialog dialog;

  BackgroundClickListener(
      AskDetailDialog$$ViewBinder binder,
      AskDetailDialog dialog
  ) {
    this.binder = binder;
    this.dialog = dialog;
  }

  /**
   * The Butter Knife debouncing base class handles onClick and calls doClick.
   */
  @Override public void doClick(View view) {
    dialog.backgroundClick();
  }
}
