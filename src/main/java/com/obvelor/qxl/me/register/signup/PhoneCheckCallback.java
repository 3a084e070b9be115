/*
 * Handles the reply to the phone check request made by sendVerificationCode. It reads one
 * key=value pair out of the response data text. When the number is 0 it asks the presenter to send
 * the code; otherwise it shows a fixed tel error or resets the send button.
 */
package com.obvelor.qxl.me.register.signup;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

class PhoneCheckCallback implements HttpCallback {
    final PhoneSignupPresenterImpl presenter;
    final String phone;

    PhoneCheckCallback(final PhoneSignupPresenterImpl p, final String ph) {
        presenter = p;
        phone = ph;
    }

    @Override
    public void onHttpsSuccess(final Object object) {
        handleResponse((HttpResponse) object);
    }

    public void handleResponse(final HttpResponse response) {
        // With a null view nothing runs, so the loading dialog is left as it is.
        if (presenter.view != null) {
            presenter.view.hideLoadingDialog();
            String msg;
            if (response == null) {
                msg = null;
                presenter.showToast(msg);
            } else if (response.getResult() == 0) {
                msg = response.getMessage();
                presenter.showToast(msg);
                presenter.view.hideLoadingDialog();
            } else if (response.getResult() == 1) {
                // Result 1 with null data does nothing further, since the loading dialog was
                // already hidden above.
                if (response.getData() != null) {
                    String hauEmail = "";
                    hauEmail += response.getData();
                    if (hauEmail != null && !"".equals(hauEmail) && hauEmail.contains("=")) {
                        if (hauEmail != null) {
                            // Spaces, braces and double quotes are removed before splitting, so
                            // for example {x=0.0} becomes x=0.0 and splits into x and 0.0.
                            String hasEmail = hauEmail.replace(" ", "");
                            hasEmail = hasEmail.replace("{", "");
                            hasEmail = hasEmail.replace("}", "");
                            hasEmail = hasEmail.replace("\"", "");
                            String hasEmailArray[] = hasEmail.split("=");
                            // Only exactly two parts go on; text with a second equals sign, such
                            // as a=b=c, gives three parts and just resets the send button.
                            if (hasEmailArray != null && hasEmailArray.length == 2) {
                                if (hasEmailArray[1] != null) {
                                    String str = "";
                                    str += hasEmailArray[1];
                                    // The value is parsed as a double and truncated, so 0.0 and
                                    // even 0.9 give 0 and lead to checkPhone, while 1.0 shows the
                                    // fixed tel error; non-numeric text makes Double.valueOf throw
                                    // NumberFormatException, which is not caught here.
                                    Double dou = Double.valueOf(str);
                                    int has = (int) dou.doubleValue();
                                    if (has == 0) {
                                        presenter.checkPhone(phone);
                                    } else {
                                        presenter.view.showTelError("手机号已存在");
                                        presenter.view.hideLoadingDialog();
                                        presenter.view.resetSendCodeButton();
                                    }
                                } else {
                                    presenter.view.hideLoadingDialog();
                                    presenter.view.resetSendCodeButton();
                                }
                            } else {
                                presenter.view.hideLoadingDialog();
                                presenter.view.resetSendCodeButton();
                            }
                        }
                    } else {
                        msg = null;
                        presenter.view.showDataError(msg);
                    }
                }
            }
        }

    }

    @Override
    public void onHttpsError(final String message) {
        presenter.view.hideLoadingDialog();
        String msg = null;
        presenter.showPhoneError(msg);

    }
}
