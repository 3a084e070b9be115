/*
 * Click listener for the dialog's edit_question view. It forwards each click to
 * AskDetailDialog.choosePicClick, which notifies the listener and closes the dialog.
 */
package com.obvelor.qxl.xiaoquan.ask.weiget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChoosePicClickListener extends DebouncingOnClickListener {
  final AskDetailDialog$$ViewBinder binder;

  final AskDetailDialog dialog;

  ChoosePicClickListener(
      AskDetailDialog$$ViewBinder binder,
      AskDetailDialog dialog
  ) {
    this.binder = binder;
    this.dialog = dialog;
  }

  /**
   * Reached through the debouncing base class's onClick.
   */
  @Override public void doClick(View view) {
    dialog.choosePicClick();
  }
}
