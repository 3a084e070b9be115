/*
 * Click handler for the delete-share confirm dialog. It shows the loading dialog and asks the
 * presenter to delete the FunNews by its id. onActionDone later closes the dialog and removes the
 * row.
 */
package com.obvelor.qxl.me.commonlist.activities;

import android.view.View;

import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

class DeleteNewsListener implements View.OnClickListener {
    final MyCommonListActivity activity;
    final FunNews news;

    DeleteNewsListener(MyCommonListActivity activity, FunNews news) {
        this.activity = activity;
        this.news = news;
    }

    @Override
    public void onClick(View v) {
        activity.showLoadingDialog();
        activity.presenter.deleteNews(news, news.getId());
    }
}
