package com.obvelor.qxl.me.login.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for the register button that forwards to LoginFragment.register.
 */
class RegisterClickListener extends DebouncingOnClickListener {
  final LoginFragment$$ViewBinder viewBinder;
  final LoginFragment fragment;

  RegisterClickListener(LoginFragment$$ViewBinder binder, LoginFragment target) {
    this.viewBinder = binder;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.register();
  }
}
