/*
 * Click handler that the view binder attaches to the ask view. Debounced taps go to
 * MeTagFragment.onClick, where the ask id leads to presenter.openAsk.
 */
package com.obvelor.qxl.me.general.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AskClickListener extends DebouncingOnClickListener {
  final MeTagFragment$$ViewBinder binder;
  final MeTagFragment fragment;

  AskClickListener(MeTagFragment$$ViewBinder binder, MeTagFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
