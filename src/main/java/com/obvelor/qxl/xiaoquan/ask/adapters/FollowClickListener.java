/*
 * Debounced click handler for the AskDetailAdapter head item: each click that ButterKnife's
 * DebouncingOnClickListener lets through goes, with its view, to the holder's OnFollow.
 */
package com.obvelor.qxl.xiaoquan.ask.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowClickListener extends DebouncingOnClickListener {
  final AskDetailAdapter$HeadViewHolderItem$$ViewBinder binder;

  final AskDetailAdapter.HeadViewHolderItem item;

  FollowClickListener(AskDetailAdapter$HeadViewHolderItem$$ViewBinder binder, AskDetailAdapter.HeadViewHolderItem item) {
    this.binder = binder;
    this.item = item;
  }

  @Override
  public void doClick(View view) {
    item.OnFollow(view);
  }
}
