/*
 * Connects the logo image and title text fields of a college row holder to the views with ids img
 * and title, and clears both in unbind; findRequiredView throws, naming the quoted field, when the
 * layout lacks either id.
 */
package com.obvelor.qxl.home.universities.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class UniversityAdapter$ViewHolderItem$$ViewBinder<T extends UniversityAdapter.ViewHolderItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'image'");
    target.image = finder.castView(view, R.id.img, "field 'image'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.image = null;

    target.title = null;
  }
}
