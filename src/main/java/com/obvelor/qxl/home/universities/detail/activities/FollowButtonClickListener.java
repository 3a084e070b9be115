/*
 * Debounced click bridge for the follow button of UniversityDetailActivity1: doClick hands the
 * view to onCollegeBtnwClick, which branches on its id. Repeat clicks are dropped until the posted
 * reset runs.
 */
package com.obvelor.qxl.home.universities.detail.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowButtonClickListener extends DebouncingOnClickListener {
  final UniversityDetailActivity1$$ViewBinder binder;
  final UniversityDetailActivity1 activity;

  FollowButtonClickListener(UniversityDetailActivity1$$ViewBinder binder, UniversityDetailActivity1 activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onCollegeBtnwClick(view);
  }
}
