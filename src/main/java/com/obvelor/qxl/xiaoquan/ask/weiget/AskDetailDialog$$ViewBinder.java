/*
 * Connects four views in an AskDetailDialog's layout to click listeners that call back into the
 * dialog. The edit_question and report_question views reach the two action handlers, and the
 * background and cancel views reach the dismiss handler. bind fails through findRequiredView if
 * any of these ids is missing. unbind has nothing to release because no fields are assigned.
 */
package com.obvelor.qxl.xiaoquan.ask.weiget;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

// Generated code from Butter Knife. Do not modify!
public class AskDetailDialog$$ViewBinder<T extends com.obvelor.qxl.xiaoquan.ask.weiget.AskDetailDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_question, "method 'choosePicClick'");
    view.setOnClickListener(
      new ChoosePicClickListener(this, target));
    view = finder.findRequiredView(source, R.id.report_question, "method 'takePhotoClick'");
    view.setOnClickListener(
      new TakePhotoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.background, "method 'backgroundClick'");
    view.setOnClickListener(
      new BackgroundClickListener(this, target));
    // The cancel view uses its own listener class, but that listener still calls backgroundClick.
    view = finder.findRequiredView(source, R.id.cancel, "method 'backgroundClick'");
    view.setOnClickListener(
      new CancelClickListener(this, target));
  }

  @Override public void unbind(T target) {
  }
}
