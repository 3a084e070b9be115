/*
 * Shows a page of hot topics from TopicPresenter.onComplete. A null page is ignored, and any
 * exception thrown by the view while rendering is swallowed without a log. Request errors are
 * shown as a toast.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.funnews.models.Topic;
import com.obvelor.qxl.xiaoquan.funnews.models.http.PageResponse;

class TopicPageCallback implements HttpCallback {
    final TopicPresenter owner;

    TopicPageCallback(TopicPresenter owner) {
        this.owner = owner;
    }

    public void handlePage(PageResponse<Topic> result) {
        if (result != null) {
            try {
                owner.view.showPage(result);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public void onHttpsSuccess(Object result) {
        handlePage((PageResponse<Topic>) result);
    }

    @Override
    public void onHttpsError(String msg) {
        owner.view.showToast(msg);
    }
}
