/*
 * Sets LabelAdapter.ViewHolder's title to the row's tab view on bind and clears it on unbind.
 */
package com.obvelor.qxl.xiaoquan.ask.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class LabelAdapter$ViewHolder$$ViewBinder<T extends LabelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the row lacks this id; the string names the field in that error.
    view = finder.findRequiredView(source, R.id.tab, "field 'title'");
    target.title = finder.castView(view, R.id.tab, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.title = null;
  }
}
