/*
 * Forwards a debounced click on the me tab's surrounding group view to
 * MainTagActivity.onMeMeTabClick, so the group and its icon act the same.
 */
package com.obvelor.qxl.main.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeTabGroupClickListener extends DebouncingOnClickListener {
  final MainTagActivity$$ViewBinder binder;
  final MainTagActivity activity;

  MeTabGroupClickListener(MainTagActivity$$ViewBinder binder, MainTagActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onMeMeTabClick();
  }
}
