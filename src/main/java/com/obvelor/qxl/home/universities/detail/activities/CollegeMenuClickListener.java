/*
 * Debounced click bridge for UniversityDetailActivity: doClick passes the tapped view to
 * onCollegeBtnwClick. DebouncingOnClickListener ignores further clicks until its reset, posted to
 * the main thread, has run.
 */
package com.obvelor.qxl.home.universities.detail.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollegeMenuClickListener extends DebouncingOnClickListener {
  final UniversityDetailActivity$$ViewBinder binder;
  final UniversityDetailActivity activity;

  CollegeMenuClickListener(UniversityDetailActivity$$ViewBinder binder, UniversityDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onCollegeBtnwClick(view);
  }
}
