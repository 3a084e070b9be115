/*
 * Click handler that the view binder attaches to the search image; it passes the clicked view on
 * to onSearchClick once the debouncing base class lets the click through.
 */
package com.obvelor.qxl.home.majors.findmajor.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final FindMajorActivity$$ViewBinder binder;
  final FindMajorActivity activity;

  SearchClickListener(FindMajorActivity$$ViewBinder binder, FindMajorActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  @Override public void doClick(View p0) {
    activity.onSearchClick(p0);
  }
}
