/*
 * Handles the avatar upload reply. Result 0 shows the server message as a toast; result 1 reads
 * the returned data as a string and clears the login callback held by AppContext. Any other result
 * does nothing.
 */
package com.obvelor.qxl.common.account.impl;

import android.content.Context;

import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.util.ToastUtils;

class UploadResponseHandler implements HttpCallback {
    final AccountManager accountManager;

    UploadResponseHandler(AccountManager rAccountManager) {
        this.accountManager = rAccountManager;
    }

    @Override
    public void onHttpsSuccess(Object res) {
        HttpResponse uploadResult = (HttpResponse) res;
        handleUploadResponse(uploadResult);
    }

    public void handleUploadResponse(HttpResponse uploadResult) {
        // A null reply does nothing and shows no toast.
        if (uploadResult != null) {
            try {
                if (uploadResult.getResult() == 0) {
                    String message = uploadResult.getMessage();
                   ToastUtils.showToastMessage(this.accountManager.context, message);
                    return;
                }

                if (uploadResult.getResult() != 1) {
                    return;
                }

                uploadResult.getMessage();
                String url = uploadResult.getData() + "";
            } catch (Exception ex) {
                // Any exception while reading the reply shows a fixed toast and skips clearing the
                // login callback.
                ToastUtils.showToastMessage(this.accountManager.context, "上传失败");
                return;
            }

            try {
                // AppContext is reached through accountView's context; any failure on this path is
                // swallowed.
                if (this.accountManager.accountView != null) {
                    Context context = this.accountManager.accountView.getContext();
                    if (context != null) {
                        AppContext appContext = (AppContext) context.getApplicationContext();

                            appContext.setLoginCallback((AccountManager.LoginCallback) null);

                    }
                }
            } catch (Exception ex) {
            }

        }
    }

    /**
     * Upload errors give no user feedback.
     */
    @Override
    public void onHttpsError(String err) {
    }
}
