/*
 * ButterKnife view binder for ChooseDialog. bind looks up views by id in source, stores two of
 * them in the dialog's fields, and routes clicks on the background and cancel views to
 * backgroundClick. unbind clears the fields again.
 */
package com.obvelor.qxl.common.widgets.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvelor.qxl.R;

public class ChooseDialog$$ViewBinder<T extends ChooseDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.content, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.content, "field 'contentLayout'");
    view = finder.findRequiredView(source, R.id.bg, "field 'wholeView'");
    target.wholeView = finder.castView(view, R.id.bg, "field 'wholeView'");
    view = finder.findRequiredView(source, R.id.background, "method 'backgroundClick'");
    // ButterKnife's debouncing listener ignores further clicks that arrive right after one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.backgroundClick();
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "method 'backgroundClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.backgroundClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners stay on their views.
    target.contentLayout = null;
    target.wholeView = null;
  }
}
