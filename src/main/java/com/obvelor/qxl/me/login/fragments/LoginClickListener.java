/*
 * Click handler bound to the login button. After debouncing it calls the fragment's login, which
 * reads both text fields and passes them to the presenter.
 */
package com.obvelor.qxl.me.login.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
  final LoginFragment$$ViewBinder viewBinder;
  final LoginFragment fragment;

  LoginClickListener(LoginFragment$$ViewBinder binder, LoginFragment target) {
    this.viewBinder = binder;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.login();
  }
}
