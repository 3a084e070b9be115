/*
 * Click handler that MeTagFragment$$ViewBinder attaches to the about view. ButterKnife's
 * debouncing base drops rapid repeat taps, then doClick passes the view on to
 * MeTagFragment.onClick.
 */
package com.obvelor.qxl.me.general.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutClickListener extends DebouncingOnClickListener {
  final MeTagFragment$$ViewBinder binder;
  final MeTagFragment fragment;

  AboutClickListener(MeTagFragment$$ViewBinder binder, MeTagFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
