/*
 * Reports the result of posting a reply, using the activity captured when the request was made for
 * its toast messages. Success reloads the view so the list is fetched again; failure shows a
 * toast.
 */
package com.obvelor.qxl.xiaoquan.ask.presenter;

import android.app.Activity;

import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.util.ToastUtils;

class ReplyCallback implements HttpCallback {
    final AskPresenter presenter;
    final Activity activity;

    ReplyCallback(final AskPresenter presenter, final Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onHttpsSuccess(Object t) {
        HttpResponse response = (HttpResponse) t;
        handleReplyResponse(response);
    }

    public void handleReplyResponse(HttpResponse response) {
        if (presenter.view != null) {
            // A null response or result 0 is a failure. Any other result calls reload.
            if (response == null || response.getResult() == 0) {
                ToastUtils.showToastMessage(activity, "回复失败");
            } else {
                presenter.view.reload();
            }
        }
    }

    @Override
    public void onHttpsError(String errorMessage) {
        // Unlike the success path, this does not check presenter.view, since it only needs the
        // stored activity.
        ToastUtils.showToastMessage(activity, errorMessage);
    }
}
