/*
 * Debounced click handler that calls goBack on RegisterFirstFragment. ButterKnife's
 * DebouncingOnClickListener drops rapid repeat taps, so one tap triggers one call.
 */
package com.obvelor.qxl.me.register.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final RegisterFirstFragment$$ViewBinder binder;
  final RegisterFirstFragment fragment;

  BackClickListener(RegisterFirstFragment$$ViewBinder binder, RegisterFirstFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.goBack();
  }
}
