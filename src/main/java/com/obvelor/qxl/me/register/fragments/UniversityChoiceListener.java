/*
 * Debounced click handler that calls selectuniversityStu on RegisterFirstFragment. ButterKnife's
 * base class drops rapid repeat taps, so the selection runs once per tap.
 */
package com.obvelor.qxl.me.register.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UniversityChoiceListener extends DebouncingOnClickListener {
  final RegisterFirstFragment$$ViewBinder binder;
  final RegisterFirstFragment fragment;

  UniversityChoiceListener(RegisterFirstFragment$$ViewBinder binder, RegisterFirstFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.selectuniversityStu();
  }
}
