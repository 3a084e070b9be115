/*
 * Debounced click bridge for UniversityDetailActivity1: doClick hands the view to onMoreClick,
 * which toggles the intro's line cap. DebouncingOnClickListener ignores repeat clicks until its
 * posted reset runs.
 */
package com.obvelor.qxl.home.universities.detail.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InstructionMoreClickListener extends DebouncingOnClickListener {
  final UniversityDetailActivity1$$ViewBinder binder;
  final UniversityDetailActivity1 activity;

  InstructionMoreClickListener(UniversityDetailActivity1$$ViewBinder binder, UniversityDetailActivity1 activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onMoreClick(view);
  }
}
