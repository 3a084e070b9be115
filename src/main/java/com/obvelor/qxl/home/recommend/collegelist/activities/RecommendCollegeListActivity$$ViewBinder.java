/*
 * Looks up each required view by id, casts it into the matching activity field, and fails through
 * the finder when a view is missing. It also attaches the filter click listener. unbind nulls the
 * same six fields so the activity stops holding the views.
 */
package com.obvelor.qxl.home.recommend.collegelist.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class RecommendCollegeListActivity$$ViewBinder<T extends RecommendCollegeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.college_list_layout, "field 'collegeListLayout'");
    target.collegeListLayout = finder.castView(view, R.id.college_list_layout, "field 'collegeListLayout'");
    view = finder.findRequiredView(source, R.id.college_conditin, "field 'collegeConditin'");
    target.collegeConditin = finder.castView(view, R.id.college_conditin, "field 'collegeConditin'");
    // The filter view is both a field and a click target, so the listener is set on the found view
    // before the next lookup reuses the local variable.
    view = finder.findRequiredView(source, R.id.filter, "field 'filter' and method 'onFilter'");
    target.filter = finder.castView(view, R.id.filter, "field 'filter'");
    view.setOnClickListener(new FilterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.cancel = null;
    target.collegeListLayout = null;
    target.collegeConditin = null;
    target.filter = null;
    target.tab = null;
  }
}
