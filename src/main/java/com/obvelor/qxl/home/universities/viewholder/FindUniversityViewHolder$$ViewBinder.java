/*
 * Connects FindUniversityViewHolder's img and title fields to the views with matching ids, casting
 * each to its declared type, and releases both references in unbind.
 */
package com.obvelor.qxl.home.universities.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class FindUniversityViewHolder$$ViewBinder<T extends FindUniversityViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.img = finder.castView((View) finder.findRequiredView(source, R.id.img, "field 'img'"), R.id.img, "field 'img'");
    target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    target.img = null;
    target.title = null;
  }
}
