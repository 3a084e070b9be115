/*
 * Click handler that the view binder attaches to the head avatar view. Debounced taps go to
 * MeTagFragment.onClick, where the head case does nothing yet.
 */
package com.obvelor.qxl.me.general.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeadClickListener extends DebouncingOnClickListener {
  final MeTagFragment$$ViewBinder binder;
  final MeTagFragment fragment;

  HeadClickListener(MeTagFragment$$ViewBinder binder, MeTagFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
