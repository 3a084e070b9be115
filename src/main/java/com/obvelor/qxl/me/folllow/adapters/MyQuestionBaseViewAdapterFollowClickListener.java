/*
 * Routes a click on a question-list row's follow control to that row's MyQuestionBaseViewAdapter
 * view holder. The ButterKnife base class filters out rapid repeat clicks.
 */
package com.obvelor.qxl.me.folllow.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyQuestionBaseViewAdapterFollowClickListener extends DebouncingOnClickListener {
  final MyQuestionBaseViewAdapter$ViewHolderItem$$ViewBinder binder;
  final MyQuestionBaseViewAdapter.ViewHolderItem item;

  MyQuestionBaseViewAdapterFollowClickListener(MyQuestionBaseViewAdapter$ViewHolderItem$$ViewBinder binder,
                                               MyQuestionBaseViewAdapter.ViewHolderItem item) {
    this.binder = binder;
    this.item = item;
  }

  @Override public void doClick(View view) {
    // The holder given at construction gets the clicked view, so its onFollowClick handles the
    // click.
    item.onFollowClick(view);
  }
}
