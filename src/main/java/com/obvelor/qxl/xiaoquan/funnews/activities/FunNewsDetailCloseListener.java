/*
 * Click listener that closes the detail activity by calling finish, whichever view was clicked.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import android.view.View;

class FunNewsDetailCloseListener implements View.OnClickListener {
    final FunNewsDetailActivity activity;

    FunNewsDetailCloseListener(FunNewsDetailActivity activity) {
        this.activity=activity;
    }

    public void onClick(android.view.View v) {
        activity.finish();
    }
}
