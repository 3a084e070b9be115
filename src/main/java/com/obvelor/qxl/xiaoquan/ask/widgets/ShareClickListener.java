/*
 * Click listener for the share-and-ask popup's share control. ButterKnife's debouncing base drops
 * repeated rapid clicks, and each accepted click calls the window's onShareClick.
 */
package com.obvelor.qxl.xiaoquan.ask.widgets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {

    final XiaoQShareAndAskPopWindow$$ViewBinder binder;
    final XiaoQShareAndAskPopWindow window;

    ShareClickListener(XiaoQShareAndAskPopWindow$$ViewBinder binder, XiaoQShareAndAskPopWindow window) {
        this.binder = binder;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        window.onShareClick();
    }
}
