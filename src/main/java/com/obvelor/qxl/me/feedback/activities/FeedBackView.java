/*
 * Declares the form's outputs for the presenter: one error method per failed check, a loading
 * show/hide pair, submit results carrying the reply text, a type picker, and onShow returning the
 * host Activity.
 */
package com.obvelor.qxl.me.feedback.activities;

import android.app.Activity;

/**
 * What the feedback presenter shows on the feedback form.
 */
public interface FeedBackView {
    Activity onShow();

    void showChooseTypeError();

    void showFeedbackHintError();

    void showNameNullError();

    void showDeviceNullError();

    void showLoading();

    void hideLoading();

    void showEmailNullError();

    void showSubmitFailure(String result);

    void showSubmitSuccess(String result);

    void chooseType();

    void showEmailFormatError();
}
