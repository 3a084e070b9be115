/*
 * Connects AskSearchActivity's @Bind fields to the views in its layout: bind finds each required
 * view by id, casts it to the field's type and stores it, and routes the cancel text's clicks to
 * onCancelView through AskSearchCancelClickListener; unbind clears the four fields so the activity
 * no longer holds the views.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.SearchEditText;
import com.obvelor.qxl.common.widgets.xrecyclerview.XRecyclerView;

public class AskSearchActivity$$ViewBinder<T extends AskSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The cancel text is looked up once and used both for the field and for the listener; if any
    // required view is missing, ButterKnife fails with the description given here.
    view = finder.findRequiredView(source, R.id.cancel_text, "field 'cancelText' and method 'onCancelView'");
    target.cancelText = finder.castView(view, R.id.cancel_text, "field 'cancelText'");
    view.setOnClickListener(new AskSearchCancelClickListener(this, target));
    target.icetSearch = finder.castView(finder.findRequiredView(source, R.id.icet_search, "field 'icetSearch'"), R.id.icet_search, "field 'icetSearch'");
    target.topBarView = finder.castView(finder.findRequiredView(source, R.id.top_bar_view, "field 'topBarView'"), R.id.top_bar_view, "field 'topBarView'");
    target.searchList = finder.castView(finder.findRequiredView(source, R.id.search_list, "field 'searchList'"), R.id.search_list, "field 'searchList'");
  }

  @Override
  public void unbind(T target) {
    target.cancelText = null;
    target.icetSearch = null;
    target.topBarView = null;
    target.searchList = null;
  }
}
