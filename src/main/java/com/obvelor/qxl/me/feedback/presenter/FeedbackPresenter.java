/*
 * Checks a feedback form field by field and, when every check passes, shows the loading dialog and
 * sends the form through FeedbackApi with a FeedbackCallback. The callback reports back through
 * notifySuccess or notifyFailure, which pass the message on to the view.
 */
package com.obvelor.qxl.me.feedback.presenter;

import com.obvelor.qxl.common.net.api.FeedbackApi;
import com.obvelor.qxl.common.util.InputValidator;
import com.obvelor.qxl.me.feedback.activities.FeedBackView;
import com.obvelor.qxl.me.feedback.presenter.contract.FeedbackContract;

/**
 * Presenter for the feedback form. It validates the fields and submits them through FeedbackApi.
 */
public class FeedbackPresenter implements FeedbackContract {
    FeedBackView view;
    private FeedbackApi api;

    public FeedbackPresenter(FeedBackView view) {
        this.view = view;
        this.api = new FeedbackApi(view.onShow());
    }

    // type, content, name and phone are required; email is optional but must be valid when given
    @Override
    public void submit(String type, String content, String extra, String name, String phone, String email, String remark) {
        // Checks run in the order type, content, name, phone, email, and only the first failure is
        // shown; a type of "-1" counts as unchosen. Example: type "2", content "slow" and name ""
        // call showNameNullError without looking at phone.
        if(type != null && !"".equals(type) && !"-1".equals(type)) {
            if(content != null && !"".equals(content)) {
                if(name != null && !"".equals(name)) {
                    if(phone != null && !"".equals(phone)) {
                        if(email == null || "".equals(email) || InputValidator.isEmail(email)) {
                            this.view.showLoading();
                            this.api.addFeedback(type, content, extra, name, phone, email, remark, new FeedbackCallback(this));
                            return;
                        }

                        this.view.showEmailFormatError();
                    } else {
                        // An empty phone is reported through showDeviceNullError.
                        this.view.showDeviceNullError();
                    }
                } else {
                    this.view.showNameNullError();
                }
            } else {
                this.view.showFeedbackHintError();
            }
        } else {
            this.view.showChooseTypeError();
        }
    }

    public void notifyFailure(String message) {
        // Any exception the view throws is caught and ignored, so it never reaches the
        // FeedbackCallback that called this method.
        try {
            this.view.showSubmitFailure(message);
        } catch (Exception e) {
            ;
        }

    }

    public void notifySuccess(String message) {
        try {
            this.view.showSubmitSuccess(message);
        } catch (Exception e) {
            ;
        }

    }
}
