/*
 * Debounced click handler that passes the clicked view to RegisterFirstFragment.onProtocolClick.
 * ButterKnife's base class drops rapid repeat taps.
 */
package com.obvelor.qxl.me.register.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProtocolClickListener extends DebouncingOnClickListener {
  final RegisterFirstFragment$$ViewBinder binder;
  final RegisterFirstFragment fragment;

  ProtocolClickListener(RegisterFirstFragment$$ViewBinder binder, RegisterFirstFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onProtocolClick(view);
  }
}
