/*
 * Click handler bound to the forgot-password button. After debouncing it calls forgetPwd, which
 * goes through the presenter to open password recovery.
 */
package com.obvelor.qxl.me.login.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdClickListener extends DebouncingOnClickListener {
  final LoginFragment$$ViewBinder viewBinder;
  final LoginFragment fragment;

  ForgetPwdClickListener(LoginFragment$$ViewBinder binder, LoginFragment target) {
    this.viewBinder = binder;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.forgetPwd();
  }
}
