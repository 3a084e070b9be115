/*
 * Binds the single image view of a campus grid cell: bind finds the required view with id img in
 * the item view and casts it into imageView, and unbind clears that field.
 */
package com.obvelor.qxl.home.universities.campus.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class CampusAdapter$ViewHolderItem$$ViewBinder<T extends CampusAdapter.ViewHolderItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.img, "field 'imageView'");
  }

  @Override
  public void unbind(T target) {
    target.imageView = null;
  }
}
