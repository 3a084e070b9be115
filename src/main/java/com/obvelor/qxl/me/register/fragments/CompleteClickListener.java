/*
 * Debounced click handler that the second fragment's view binder attaches to the complete button.
 * Each accepted tap calls RegisterSecondFragment.complete, which submits the collected fields to
 * the presenter.
 */
package com.obvelor.qxl.me.register.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteClickListener extends DebouncingOnClickListener {
  final RegisterSecondFragment$$ViewBinder binder;
  final RegisterSecondFragment fragment;

  CompleteClickListener(RegisterSecondFragment$$ViewBinder binder, RegisterSecondFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.complete();
  }
}
