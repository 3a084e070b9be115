/*
 * Connects AccusationDialog's layout to its fields and clicks through ButterKnife. bind finds each
 * required view in the source and casts it into the matching field. For cancel, submit and
 * backgroup it also installs a listener that forwards the click to target.onClick. unbind sets the
 * four fields back to null, so the target holds no views afterwards.
 */
package com.obvelor.qxl.common.widgets.accusation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvelor.qxl.R;

public class AccusationDialog$$ViewBinder<T extends AccusationDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so the layout must
    // contain all four views.
    view = finder.findRequiredView(source, R.id.accusa_List, "field 'accusaList'");
    target.accusaList = finder.castView(view, R.id.accusa_List, "field 'accusaList'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap on submit reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.backgroup, "field 'backgroup' and method 'onClick'");
    target.backgroup = finder.castView(view, R.id.backgroup, "field 'backgroup'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.accusaList = null;
    target.cancel = null;
    target.submit = null;
    target.backgroup = null;
  }
}
