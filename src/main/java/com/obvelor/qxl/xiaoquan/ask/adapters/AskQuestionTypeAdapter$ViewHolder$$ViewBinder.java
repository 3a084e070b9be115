/*
 * Binds the question type row's text view and divider view from the row layout, and nulls both on
 * unbind. If an id is missing, the finder fails and names the field.
 */
package com.obvelor.qxl.xiaoquan.ask.adapters;

import android.view.View;
import android.widget.TextView;

import com.obvelor.qxl.R;

public class AskQuestionTypeAdapter$ViewHolder$$ViewBinder<T extends AskQuestionTypeAdapter.ViewHolder>
		implements butterknife.ButterKnife.ViewBinder<T> {
	@SuppressWarnings("unchecked")
	@Override
	public void bind(butterknife.ButterKnife.Finder helper, T target, Object source) {
		View view;
		view = (View) helper.findRequiredView(source, R.id.question_type, "field 'questionTypeView'");
		target.questionTypeView = (TextView) helper.castView(view, R.id.question_type, "field 'questionTypeView'");
		view = (View) helper.findRequiredView(source, R.id.line1, "field 'line1'");
		// line1 is kept as a plain View, so no cast is needed.
		target.line1 = view;
	}

	@Override
	public void unbind(T target) {
		target.questionTypeView = null;
		target.line1 = null;
	}
}
