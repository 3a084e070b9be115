/*
 * Debounced click handler that calls next on RegisterFirstFragment. ButterKnife's base class drops
 * rapid repeat taps, so the step does not fire twice.
 */
package com.obvelor.qxl.me.register.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextStepListener extends DebouncingOnClickListener {
  final RegisterFirstFragment$$ViewBinder binder;
  final RegisterFirstFragment fragment;

  NextStepListener(RegisterFirstFragment$$ViewBinder binder, RegisterFirstFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.next();
  }
}
