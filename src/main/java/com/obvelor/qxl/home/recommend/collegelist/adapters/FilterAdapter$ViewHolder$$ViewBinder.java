/*
 * Attaches the tab text view of a filter option row to the holder's title field, failing if the
 * layout lacks that id, and sets the field back to null in unbind.
 */
package com.obvelor.qxl.home.recommend.collegelist.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class FilterAdapter$ViewHolder$$ViewBinder<T extends FilterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab, "field 'title'");
    target.title = finder.castView(view, R.id.tab, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
  }
}
