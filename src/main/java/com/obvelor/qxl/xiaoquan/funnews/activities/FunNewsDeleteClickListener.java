/*
 * Click handler for the confirm dialog that follows a delete choice on a news item: it shows the
 * loading dialog, then passes the activity's current news to presenter.showLikeResult.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import android.view.View;

class FunNewsDeleteClickListener implements View.OnClickListener {

    final FunNewsDeleteMenuListener deleteMenuListener;

    FunNewsDeleteClickListener(FunNewsDeleteMenuListener d){
        deleteMenuListener=d;
    }

    @Override
    public void onClick(View v) {
        deleteMenuListener.activity.showLoadingDialog();
        deleteMenuListener.activity.presenter.showLikeResult(deleteMenuListener.activity.news);
    }

}
