/*
 * Debounced click handler that the second fragment's view binder attaches to the sex view. It
 * passes the clicked view to RegisterSecondFragment.onClick, which opens the sex picker.
 */
package com.obvelor.qxl.me.register.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SexClickListener extends DebouncingOnClickListener {
  final RegisterSecondFragment$$ViewBinder binder;
  final RegisterSecondFragment fragment;

  SexClickListener(RegisterSecondFragment$$ViewBinder binder, RegisterSecondFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
