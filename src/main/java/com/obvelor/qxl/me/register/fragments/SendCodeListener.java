/*
 * Debounced click handler that calls sendCode on RegisterFirstFragment. ButterKnife's base class
 * drops rapid repeat taps, so one tap makes one send request.
 */
package com.obvelor.qxl.me.register.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendCodeListener extends DebouncingOnClickListener {
  final RegisterFirstFragment$$ViewBinder binder;
  final RegisterFirstFragment fragment;

  SendCodeListener(RegisterFirstFragment$$ViewBinder binder, RegisterFirstFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.sendCode();
  }
}
