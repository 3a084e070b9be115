/*
 * Forwards taps on the filter view to the activity's onFilter, using ButterKnife's debouncing base
 * so a burst of rapid taps triggers it only once.
 */
package com.obvelor.qxl.home.recommend.collegelist.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterClickListener extends DebouncingOnClickListener {
  final RecommendCollegeListActivity$$ViewBinder binder;
  final RecommendCollegeListActivity activity;

  FilterClickListener(RecommendCollegeListActivity$$ViewBinder binder, RecommendCollegeListActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onFilter(view);
  }
}
