/*
 * Click listener for the back-to-top view that calls the owning window's BackTopListener.
 * setListener must have been called before the first click.
 */
package com.obvelor.qxl.xiaoquan.ask.widgets;

import android.view.View;

class BackTopClickListener implements View.OnClickListener {
    final BackTopWindow window;

    BackTopClickListener(BackTopWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.listener.onClick();
    }
}
