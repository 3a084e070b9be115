/*
 * Forwards debounced clicks on the local province label to ScoreActivity.onLocalClick.
 * ScoreActivity$$ViewBinder creates one of these for each bind.
 */
package com.obvelor.qxl.home.universities.score.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocalClickListener extends DebouncingOnClickListener {
  final ScoreActivity$$ViewBinder binder;
  final ScoreActivity activity;

  LocalClickListener(ScoreActivity$$ViewBinder binder, ScoreActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View doClickParam) {
    activity.onLocalClick(doClickParam);
  }
}
