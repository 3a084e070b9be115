/*
 * Routes a click on a follow-list row's follow control to that row's FollowBaseViewAdapter view
 * holder. The ButterKnife base class filters out rapid repeat clicks.
 */
package com.obvelor.qxl.me.folllow.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowBaseViewAdapterFollowClickListener extends DebouncingOnClickListener {
    final FollowBaseViewAdapter$ViewHolderItem$$ViewBinder binder;
    final FollowBaseViewAdapter.ViewHolderItem item;

    FollowBaseViewAdapterFollowClickListener(FollowBaseViewAdapter$ViewHolderItem$$ViewBinder binder,
                                             FollowBaseViewAdapter.ViewHolderItem item) {
        this.binder = binder;
        this.item = item;
    }

    @Override public void doClick(View view) {
        // The holder given at construction gets the clicked view, so its onFollowClick handles the
        // click.
        item.onFollowClick(view);
    }
}
