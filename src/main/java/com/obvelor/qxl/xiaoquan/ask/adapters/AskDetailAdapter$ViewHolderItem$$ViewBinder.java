/*
 * Fills the answer holder's five widget fields from the answer row layout and nulls them again on
 * unbind. bind finds each id in the source view, casts the view to the field's type and stores it
 * on the target. The head, time, username, intro and content ids are also used by the question
 * header's binder, but here they land in differently named fields.
 */
package com.obvelor.qxl.xiaoquan.ask.adapters;

import android.view.View;
import android.widget.TextView;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.circle.CircleImageView;

public class AskDetailAdapter$ViewHolderItem$$ViewBinder<T extends AskDetailAdapter.ViewHolderItem>
		implements butterknife.ButterKnife.ViewBinder<T> {
	@SuppressWarnings("unchecked")
	@Override
	public void bind(butterknife.ButterKnife.Finder helper, T target, Object source) {
		View view;
		// A missing id, or a view of another type, makes the finder fail with this field name in
		// its message.
		view = (View) helper.findRequiredView(source, R.id.head, "field 'head'");
		target.head = (CircleImageView) helper.castView(view, R.id.head, "field 'head'");
		view = (View) helper.findRequiredView(source, R.id.time, "field 'time'");
		target.time = (TextView) helper.castView(view, R.id.time, "field 'time'");
		view = (View) helper.findRequiredView(source, R.id.username, "field 'username'");
		target.username = (TextView) helper.castView(view, R.id.username, "field 'username'");
		view = (View) helper.findRequiredView(source, R.id.intro, "field 'intro'");
		target.intro = (TextView) helper.castView(view, R.id.intro, "field 'intro'");
		view = (View) helper.findRequiredView(source, R.id.content, "field 'content'");
		target.content = (TextView) helper.castView(view, R.id.content, "field 'content'");
	}

	@Override
	public void unbind(T target) {
		target.head = null;
		target.time = null;
		target.username = null;
		target.intro = null;
		target.content = null;
	}
}
