/*
 * Back-icon click listener that forwards each click to MyFollowActivity.onBackClick, through
 * ButterKnife's debouncing base class, which filters rapid repeat clicks.
 */
package com.obvelor.qxl.me.folllow.acitivities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnBackClickListener extends DebouncingOnClickListener {
  final com.obvelor.qxl.me.folllow.acitivities.MyFollowActivity$$ViewBinder binder;
  final com.obvelor.qxl.me.folllow.acitivities.MyFollowActivity target;

  OnBackClickListener(com.obvelor.qxl.me.folllow.acitivities.MyFollowActivity$$ViewBinder binder,
      com.obvelor.qxl.me.folllow.acitivities.MyFollowActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View p0) {
    // doClick runs only for clicks the debouncing base lets through, not for every raw click.
    target.onBackClick();
  }
}
