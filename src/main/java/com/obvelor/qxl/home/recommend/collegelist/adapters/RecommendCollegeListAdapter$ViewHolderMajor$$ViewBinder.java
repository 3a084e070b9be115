/*
 * Fills the four text columns of a major row holder from the ids item_first to item_four, failing
 * if any id is absent, and clears them again on unbind. The adapter writes the major's name, enter
 * rate, minimum entry rank and score into these columns in that order.
 */
package com.obvelor.qxl.home.recommend.collegelist.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class RecommendCollegeListAdapter$ViewHolderMajor$$ViewBinder<T extends RecommendCollegeListAdapter.ViewHolderMajor> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_first, "field 'itemFirst'");
    target.itemFirst = finder.castView(view, R.id.item_first, "field 'itemFirst'");
    view = finder.findRequiredView(source, R.id.item_second, "field 'itemSecond'");
    target.itemSecond = finder.castView(view, R.id.item_second, "field 'itemSecond'");
    view = finder.findRequiredView(source, R.id.item_three, "field 'itemThree'");
    target.itemThree = finder.castView(view, R.id.item_three, "field 'itemThree'");
    view = finder.findRequiredView(source, R.id.item_four, "field 'itemFour'");
    target.itemFour = finder.castView(view, R.id.item_four, "field 'itemFour'");
  }

  /**
   * Setting the fields to null drops the holder's references to the row's views.
   */
  @Override
  public void unbind(T target) {
    target.itemFirst = null;
    target.itemSecond = null;
    target.itemThree = null;
    target.itemFour = null;
  }
}
