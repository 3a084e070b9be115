/*
 * Receives the feedback type picker's choice. onPickedWithIndex stores the label and index in the
 * activity and shows the label, while onPicked ignores its value.
 */
package com.obvelor.qxl.me.feedback.activities;

import com.obvelor.qxl.common.util.PickerDialogs;

class FeedbackTypeCallback implements PickerDialogs.PickListener {
  final FeedBackActivity activity;

  FeedbackTypeCallback(FeedBackActivity p_activity) {
    activity = p_activity;
  }

  @Override 
  public void onPicked(String time) {
  }

  @Override 
  public void onPickedWithIndex(String value,int index) {
    activity.feedbackType = value;
    activity.feedbackTypeId = index;
    activity.chooseTypeView.setText(activity.feedbackType);
  }
}
