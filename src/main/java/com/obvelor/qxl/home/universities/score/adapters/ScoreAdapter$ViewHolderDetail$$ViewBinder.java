/*
 * Wires the five text fields of a ScoreAdapter detail row to their views in the row layout, and
 * clears them again on unbind. bind looks up each view by its resource id through the supplied
 * finder, casts it to the field's type and assigns it. unbind nulls the same five fields so the
 * holder no longer references those views.
 */
package com.obvelor.qxl.home.universities.score.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class ScoreAdapter$ViewHolderDetail$$ViewBinder<T extends ScoreAdapter.ViewHolderDetail> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails instead of returning null when the id is absent from source, and the
    // quoted field description names the field in that failure.
    target.item_first = finder.castView((View) finder.findRequiredView(source, R.id.item_first, "field 'item_first'"), R.id.item_first, "field 'item_first'");
    target.item_second = finder.castView((View) finder.findRequiredView(source, R.id.item_second, "field 'item_second'"), R.id.item_second, "field 'item_second'");
    target.item_three = finder.castView((View) finder.findRequiredView(source, R.id.item_three, "field 'item_three'"), R.id.item_three, "field 'item_three'");
    target.item_four = finder.castView((View) finder.findRequiredView(source, R.id.item_four, "field 'item_four'"), R.id.item_four, "field 'item_four'");
    target.item_five = finder.castView((View) finder.findRequiredView(source, R.id.item_five, "field 'item_five'"), R.id.item_five, "field 'item_five'");
  }

  @Override
  public void unbind(T target) {
    target.item_first = null;
    target.item_second = null;
    target.item_three = null;
    target.item_four = null;
    target.item_five = null;
  }
}
