/*
 * Binds the search header's name text and add-question button to their fields, and wires the
 * button's click to the holder's onCancelView. unbind clears both fields.
 */
package com.obvelor.qxl.xiaoquan.ask.viewholder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvelor.qxl.R;

public class AskSearchHeadViewHolder$$ViewBinder<T extends AskSearchHeadViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.add_question, "field 'addQuestion' and method 'onCancelView'");
    target.addQuestion = finder.castView(view, R.id.add_question, "field 'addQuestion'");
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after one it has
    // just handled, so a quick double tap calls onCancelView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onCancelView(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.addQuestion = null;
  }
}
