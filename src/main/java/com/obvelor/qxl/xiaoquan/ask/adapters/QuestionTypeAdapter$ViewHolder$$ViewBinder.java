/*
 * Sets QuestionTypeAdapter.ViewHolder's questionTypeView to the row view with id question_type,
 * failing if it is absent, and clears that field on unbind.
 */
package com.obvelor.qxl.xiaoquan.ask.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class QuestionTypeAdapter$ViewHolder$$ViewBinder<T extends QuestionTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.question_type, "field 'questionTypeView'");
    target.questionTypeView = finder.castView(view, R.id.question_type, "field 'questionTypeView'");
  }

  @Override public void unbind(T target) {
    target.questionTypeView = null;
  }
}
