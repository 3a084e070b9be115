/*
 * UploadCallback held by EditInfoPresenterImpl. Each of its two methods forwards its message to
 * the presenter's view, if one is set, and catches and ignores any exception the view throws.
 */
package com.obvelor.qxl.me.editinfo.presenter;

import com.obvelor.qxl.me.settings.callback.UploadCallback;

class UserInfoCallback implements UploadCallback {

    final EditInfoPresenterImpl presenter;
    UserInfoCallback(EditInfoPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHeadUploaded(String message) {
        try {
            if(this.presenter.view != null) {
                this.presenter.view.onSaveFailure(message);
            }
        } catch (Exception e) {
            ;
        }

    }

    @Override
    public void onHeadUploadFailed(String message) {
        try {
            if(this.presenter.view != null) {
                this.presenter.view.onSaveSuccess(message);
            }
        } catch (Exception e) {
            ;
        }

    }
}
