/*
 * Connects the four view fields of an area row holder to the views in its inflated layout, and
 * clears them again in unbind. ButterKnife.bind in the holder's constructor reaches bind, which
 * looks up each view by id and casts it to the field's type.
 */
package com.obvelor.qxl.home.universities.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class AreaAdapter$ViewHolderItem$$ViewBinder<T extends AreaAdapter.ViewHolderItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A layout lacking any of these ids makes findRequiredView throw, and the quoted text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.count, "field 'countView'");
    target.countView = finder.castView(view, R.id.count, "field 'countView'");
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.bg_area_sild, "field 'bg_area_sild'");
    target.bg_area_sild = finder.castView(view, R.id.bg_area_sild, "field 'bg_area_sild'");
    view = finder.findRequiredView(source, R.id.bg_area_backgroup, "field 'bg_area_backgroup'");
    target.bg_area_backgroup = finder.castView(view, R.id.bg_area_backgroup, "field 'bg_area_backgroup'");
  }

  @Override public void unbind(T target) {
    target.countView = null;

    target.titleView = null;

    target.bg_area_sild = null;

    target.bg_area_backgroup = null;
  }
}
