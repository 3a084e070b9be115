/*
 * Debounced click bridge for UniversityDetailActivity: doClick passes the clicked view to
 * onMoreClick. DebouncingOnClickListener ignores repeat clicks until its reset, posted to the main
 * thread, runs.
 */
package com.obvelor.qxl.home.universities.detail.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntroMoreClickListener extends DebouncingOnClickListener {
  final UniversityDetailActivity$$ViewBinder binder;
  final UniversityDetailActivity activity;

  IntroMoreClickListener(UniversityDetailActivity$$ViewBinder binder, UniversityDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onMoreClick(view);
  }
}
