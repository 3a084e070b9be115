/*
 * Binds the search result row's title and answer count text views to their fields, and nulls both
 * on unbind.
 */
package com.obvelor.qxl.xiaoquan.ask.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class AskSearchItemViewHolder$$ViewBinder<T extends AskSearchItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids are required, so a layout missing either one makes bind throw.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.answercount, "field 'answercount'");
    target.answercount = finder.castView(view, R.id.answercount, "field 'answercount'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.answercount = null;
  }
}
