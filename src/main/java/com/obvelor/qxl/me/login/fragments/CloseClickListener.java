/*
 * Click handler bound to the close button. After the debounce check it calls the fragment's close,
 * which finishes the hosting activity.
 */
package com.obvelor.qxl.me.login.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final LoginFragment$$ViewBinder viewBinder;
  final LoginFragment fragment;

  CloseClickListener(LoginFragment$$ViewBinder binder, LoginFragment target) {
    this.viewBinder = binder;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.close();
  }
}
