/*
 * Connects FindMajorActivity's view fields to the inflated layout and wires its two click
 * handlers. bind looks up each id in source and casts it to the field's type. For cancel and
 * search it also attaches a debouncing listener that calls back into the activity. unbind clears
 * all four fields.
 */
package com.obvelor.qxl.home.majors.findmajor.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.tabs.CommonTabLayout;

public class FindMajorActivity$$ViewBinder<T extends FindMajorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, naming the field in its message, so a layout
    // that drops one of these ids breaks at bind time rather than later with a null field.
    view = (View) finder.findRequiredView(source, R.id.tl_8, "field 'mTabLayout'");
    target.mTabLayout = (CommonTabLayout) finder.castView(view, R.id.tl_8, "field 'mTabLayout'");
    view = (View) finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onCancel'");
    target.cancel = (ImageView) finder.castView(view, R.id.cancel, "field 'cancel'");
    // The listener holds the activity, so a tap on cancel ends up in onCancel.
    view.setOnClickListener(new CancelClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.search, "field 'search' and method 'onSearchClick'");
    target.search = (ImageView) finder.castView(view, R.id.search, "field 'search'");
    view.setOnClickListener(new SearchClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.fl_change, "field 'flChange'");
    target.flChange = (FrameLayout) finder.castView(view, R.id.fl_change, "field 'flChange'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.mTabLayout = null;
    target.cancel = null;
    target.search = null;
    target.flChange = null;
  }
}
