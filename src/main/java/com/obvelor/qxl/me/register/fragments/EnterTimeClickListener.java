/*
 * Debounced click handler that the second fragment's view binder attaches to the entry-time view.
 * It passes the clicked view to RegisterSecondFragment.onClick, which chooses the action by view
 * id.
 */
package com.obvelor.qxl.me.register.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterTimeClickListener extends DebouncingOnClickListener {
  final RegisterSecondFragment$$ViewBinder binder;
  final RegisterSecondFragment fragment;

  EnterTimeClickListener(RegisterSecondFragment$$ViewBinder binder, RegisterSecondFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
