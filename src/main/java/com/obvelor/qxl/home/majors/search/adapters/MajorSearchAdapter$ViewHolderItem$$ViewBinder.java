/*
 * Binds a search row's holder. bind finds the required major_name view in the row and stores it as
 * titleView, failing if it is absent; unbind clears it.
 */
package com.obvelor.qxl.home.majors.search.adapters;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class MajorSearchAdapter$ViewHolderItem$$ViewBinder<T extends MajorSearchAdapter.ViewHolderItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.titleView = finder.castView(finder.findRequiredView(source, R.id.major_name, "field 'titleView'"), R.id.major_name, "field 'titleView'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
  }
}
