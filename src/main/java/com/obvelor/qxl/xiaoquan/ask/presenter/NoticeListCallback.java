/*
 * Handles a page of the newest notices. It first posts an IndexedEvent on the default EventBus.
 * For a non-empty page it then saves the first notice's ts through LoginHelper and passes the page
 * to the view's onPageLoaded. NoticePresenter.loadLatest uses this callback; loadHistory uses
 * NoticeCallback.
 */
package com.obvelor.qxl.xiaoquan.ask.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.events.IndexedEvent;
import com.obvelor.qxl.common.util.ExceptionUtil;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.xiaoquan.ask.models.Notice;
import com.obvelor.qxl.xiaoquan.funnews.models.http.PageResponse;

import java.util.ArrayList;
import java.util.List;

class NoticeListCallback implements HttpCallback<PageResponse<Notice>> {
    final NoticePresenter presenter;

    NoticeListCallback(NoticePresenter presenter) {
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

    public void handleResponse(PageResponse<Notice> noticePageResponse) {
        // The event is posted before any null check, so subscribers are told even when the view is
        // gone or the page is empty.
        IndexedEvent indexedEvent = new IndexedEvent();
        indexedEvent.setPosition(40001);
        de.greenrobot.event.EventBus.getDefault().post(indexedEvent);

        if (presenter.activity == null) return;

        // A null response, a null result list and an empty list are all delivered as
        // onPageLoaded(null), and no timestamp is saved.
        if (noticePageResponse == null || noticePageResponse.getResult() == null || noticePageResponse.getResult().isEmpty()) {
            presenter.activity.onPageLoaded(null);
            return;
        }
        if (noticePageResponse != null) {
            try {
                if (noticePageResponse.getResult() != null && !noticePageResponse.getResult().isEmpty()) {
                    List<Notice> noticeList = new ArrayList<>();
                    noticeList.addAll(noticePageResponse.getResult());
                    try {
                        // The first element's ts is saved. If reading or saving it throws, the
                        // exception is logged, showError is called and onPageLoaded is skipped for
                        // this page.
                        Notice lastQuestion = noticeList.get(0);
                        long ts = lastQuestion.ts;
                        LoginHelper.saveNoticeTimestamp(presenter.activity.getActivity(), ts);
                    } catch (Exception ex) {
                        presenter.activity.showError("");
                        ExceptionUtil.logException(ex);
                        return;
                    }
                }
                presenter.activity.onPageLoaded(noticePageResponse);
            } catch (Exception ex) {
                presenter.activity.showError("");
            }
        }
    }
}
