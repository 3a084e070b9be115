/*
 * Debounced click handler that the second fragment's view binder attaches to the cancel view. Each
 * accepted tap calls RegisterSecondFragment.goBack, which hands control to the navigator.
 */
package com.obvelor.qxl.me.register.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecondBackClickListener extends DebouncingOnClickListener {
  final RegisterSecondFragment$$ViewBinder binder;
  final RegisterSecondFragment fragment;

  SecondBackClickListener(RegisterSecondFragment$$ViewBinder binder, RegisterSecondFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.goBack();
  }
}
