/*
 * Click handler that the view binder attaches to the edu view. Debounced taps reach
 * MeTagFragment.onClick, whose edu case currently performs no action.
 */
package com.obvelor.qxl.me.general.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EduClickListener extends DebouncingOnClickListener {
  final MeTagFragment$$ViewBinder binder;
  final MeTagFragment fragment;

  EduClickListener(MeTagFragment$$ViewBinder binder, MeTagFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
