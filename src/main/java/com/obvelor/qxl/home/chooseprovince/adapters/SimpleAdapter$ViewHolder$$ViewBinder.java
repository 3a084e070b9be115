/*
 * Binds SimpleAdapter.ViewHolder's title field to the TextView with id tab inside an inflated row,
 * and sets it back to null on unbind.
 */
package com.obvelor.qxl.home.chooseprovince.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

// Generated code from Butter Knife. Do not modify!
public class SimpleAdapter$ViewHolder$$ViewBinder<T extends SimpleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the row layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.tab, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.tab, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
  }
}
