/*
 * Connects TopicSearchActivity's annotated fields to the views in its layout by id, using
 * ButterKnife's Finder. bind looks up each required view, casts it to the field's type and stores
 * it on the target. The cancel view also gets a TopicSearchCancelListener built with this binder
 * and the target. unbind sets the same six fields back to null, so the activity stops referring to
 * those views.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class TopicSearchActivity$$ViewBinder<T extends TopicSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the error Finder raises when no view with this id exists in
    // source.
    view = finder.findRequiredView(source, R.id.cancel_text, "field 'cancelText' and method 'onCancelView'");
    target.cancelText = finder.castView(view, R.id.cancel_text, "field 'cancelText'");
    view.setOnClickListener(new TopicSearchCancelListener(this, target));
    target.icetSearch = finder.castView(finder.findRequiredView(source, R.id.icet_search, "field 'icetSearch'"), R.id.icet_search, "field 'icetSearch'");
    target.topBarView = finder.castView(finder.findRequiredView(source, R.id.top_bar_view, "field 'topBarView'"), R.id.top_bar_view, "field 'topBarView'");
    target.searchList = finder.castView(finder.findRequiredView(source, R.id.search_list, "field 'searchList'"), R.id.search_list, "field 'searchList'");
    target.searchMore = finder.castView(finder.findRequiredView(source, R.id.search_more, "field 'searchMore'"), R.id.search_more, "field 'searchMore'");
    target.moreLayout = finder.castView(finder.findRequiredView(source, R.id.more_layout, "field 'moreLayout'"), R.id.more_layout, "field 'moreLayout'");
  }

  @Override public void unbind(T target) {
    target.cancelText = null;
    target.icetSearch = null;
    target.topBarView = null;
    target.searchList = null;
    target.searchMore = null;
    target.moreLayout = null;
  }
}
