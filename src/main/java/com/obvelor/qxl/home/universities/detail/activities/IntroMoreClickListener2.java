/*
 * Debounced click bridge for UniversityDetailActivity1: doClick hands the view to onMoreClick,
 * which toggles the intro between three and unlimited lines. Repeat clicks are dropped until the
 * posted reset runs.
 */
package com.obvelor.qxl.home.universities.detail.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntroMoreClickListener2 extends DebouncingOnClickListener {
  final UniversityDetailActivity1$$ViewBinder binder;
  final UniversityDetailActivity1 activity;

  IntroMoreClickListener2(UniversityDetailActivity1$$ViewBinder binder, UniversityDetailActivity1 activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onMoreClick(view);
  }
}
