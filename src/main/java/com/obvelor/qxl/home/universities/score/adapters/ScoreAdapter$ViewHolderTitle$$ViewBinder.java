/*
 * Binds the title row's single name field to the view with id name through the finder, and sets it
 * back to null in unbind.
 */
package com.obvelor.qxl.home.universities.score.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class ScoreAdapter$ViewHolderTitle$$ViewBinder<T extends ScoreAdapter.ViewHolderTitle> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.name = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
  }

  @Override
  public void unbind(T target) {
    target.name = null;
  }
}
