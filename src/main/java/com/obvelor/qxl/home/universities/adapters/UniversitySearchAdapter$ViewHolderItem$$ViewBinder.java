/*
 * Connects the single title text field of a search result row holder to the view with id title and
 * clears it in unbind; findRequiredView throws, naming the quoted field, when the layout lacks
 * that id.
 */
package com.obvelor.qxl.home.universities.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class UniversitySearchAdapter$ViewHolderItem$$ViewBinder<T extends UniversitySearchAdapter.ViewHolderItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.title = null;
  }
}
