/*
 * Debounced click bridge for UniversityDetailActivity1: doClick hands the view to
 * onCollegeBtnwClick, which branches on its id. DebouncingOnClickListener ignores repeat clicks
 * until its posted reset runs.
 */
package com.obvelor.qxl.home.universities.detail.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideButtonClickListener extends DebouncingOnClickListener {
  final UniversityDetailActivity1$$ViewBinder binder;
  final UniversityDetailActivity1 activity;

  GuideButtonClickListener(UniversityDetailActivity1$$ViewBinder binder, UniversityDetailActivity1 activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onCollegeBtnwClick(view);
  }
}
