/*
 * Click listener for the share-and-ask popup's ask control. ButterKnife's debouncing base drops
 * repeated rapid clicks, and each accepted click calls the window's onAskClick.
 */
package com.obvelor.qxl.xiaoquan.ask.widgets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AskClickListener extends DebouncingOnClickListener {

    final XiaoQShareAndAskPopWindow$$ViewBinder binder;
    final XiaoQShareAndAskPopWindow window;

    AskClickListener(XiaoQShareAndAskPopWindow$$ViewBinder binder, XiaoQShareAndAskPopWindow window) {
        this.binder = binder;
        this.window = window;
    }

    @Override
    public void doClick(View view) {
        window.onAskClick();
    }

}
