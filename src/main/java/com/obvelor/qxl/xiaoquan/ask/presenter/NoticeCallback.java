/*
 * Passes a page of notices from the server to the presenter's view through onPageLoaded, and sends
 * a transport error's text to showError.
 */
package com.obvelor.qxl.xiaoquan.ask.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.xiaoquan.ask.models.Notice;
import com.obvelor.qxl.xiaoquan.funnews.models.http.PageResponse;

class NoticeCallback implements HttpCallback<PageResponse<Notice>> {
    final NoticePresenter presenter;

    NoticeCallback(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHttpsSuccess(PageResponse<Notice> body) {
        handleResponse(body);
    }

    @Override
    public void onHttpsError(String errorString) {
        presenter.activity.showError(errorString);
    }

    public void handleResponse(PageResponse<Notice> notices) {
        try {
            // If onPageLoaded throws, the exception is not rethrown and showError is called
            // instead.
            presenter.activity.onPageLoaded(notices);
        } catch (Exception ex) {
            presenter.activity.showError("");
        }
    }
}
