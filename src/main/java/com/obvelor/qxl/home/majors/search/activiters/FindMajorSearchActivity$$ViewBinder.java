/*
 * Wires FindMajorSearchActivity to its layout. bind looks up each annotated view by id in the
 * source, casts it to the field's declared type, stores it on the target, and then attaches the
 * cancel click handler. unbind clears the same nine fields. bind must run after the layout is set,
 * because every lookup is required and fails if its id is absent.
 */
package com.obvelor.qxl.home.majors.search.activiters;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class FindMajorSearchActivity$$ViewBinder<T extends FindMajorSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each description string names the field, so a missing or mistyped view reports which binding
    // failed.
    target.icetSearch = finder.castView(finder.findRequiredView(source, R.id.icet_search, "field 'icetSearch'"), R.id.icet_search, "field 'icetSearch'");
    target.topBarView = finder.castView(finder.findRequiredView(source, R.id.top_bar_view, "field 'topBarView'"), R.id.top_bar_view, "field 'topBarView'");
    target.recommendContent = finder.castView(finder.findRequiredView(source, R.id.recommend_content, "field 'recommendContent'"), R.id.recommend_content, "field 'recommendContent'");
    target.recommendLayout = finder.castView(finder.findRequiredView(source, R.id.recommend_layout, "field 'recommendLayout'"), R.id.recommend_layout, "field 'recommendLayout'");
    target.topmajor = finder.castView(finder.findRequiredView(source, R.id.topmajor, "field 'topmajor'"), R.id.topmajor, "field 'topmajor'");
    target.searchContent = finder.castView(finder.findRequiredView(source, R.id.search_content, "field 'searchContent'"), R.id.search_content, "field 'searchContent'");
    target.searchList = finder.castView(finder.findRequiredView(source, R.id.search_list, "field 'searchList'"), R.id.search_list, "field 'searchList'");
    target.searchLayout = finder.castView(finder.findRequiredView(source, R.id.search_layout, "field 'searchLayout'"), R.id.search_layout, "field 'searchLayout'");
    target.searchListLayout = finder.castView(finder.findRequiredView(source, R.id.search_list_layout, "field 'searchListLayout'"), R.id.search_list_layout, "field 'searchListLayout'");

    // The cancel view is only looked up, not stored, and its click goes through
    // CancelClickListener to target.onCancle.
    view = finder.findRequiredView(source, R.id.cancel_text, "method 'onCancle'");
    view.setOnClickListener(new CancelClickListener(this, target));
  }

  /**
   * Nulls the view fields so the target no longer holds the views; the click listener set on the
   * cancel view is left in place.
   */
  @Override public void unbind(T target) {
    target.icetSearch = null;
    target.topBarView = null;
    target.recommendContent = null;
    target.recommendLayout = null;
    target.topmajor = null;
    target.searchContent = null;
    target.searchList = null;
    target.searchLayout = null;
    target.searchListLayout = null;
  }
}
