/*
 * Declares submit, which takes the seven feedback form values as strings.
 */
package com.obvelor.qxl.me.feedback.presenter.contract;

public interface FeedbackContract {
    void submit(String chooseType, String content, String accountName, String name, String deviceNo, String email, String accessToken);
}
