/*
 * Closes AskQuestionImageBrowseActivity when its view is clicked; as a plain listener with no
 * debouncing, every click reaches finish().
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.view.View;

class AskQuestionFinishClickListener implements View.OnClickListener {
  final AskQuestionImageBrowseActivity activity;

  AskQuestionFinishClickListener(AskQuestionImageBrowseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
