/*
 * Handles the reply to the code validation that submitChange sends. A null reply, result 0 or a
 * transport error ends the flow through onChangeFailure and a hide of the loading dialog. Result 1
 * goes on to the phone update and leaves the dialog up for that request. Any other result changes
 * nothing, so the dialog stays shown.
 */
package com.obvelor.qxl.me.changetel.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;

class SubmitCallback implements HttpCallback {
    final ChangeTelPresenter presenter;
    SubmitCallback(ChangeTelPresenter changeTelPresenter){
        presenter = changeTelPresenter;
    }
    @Override
    public void onHttpsSuccess(Object o) {
        HttpResponse response = (HttpResponse) o;
        handleResponse(response);
    }

    public void handleResponse(HttpResponse response) {
        if (response == null) {
            presenter.onChangeFailure(null);
            presenter.view.hideLoadingDialog();
        } else if(response.getResult()==0){//验证失败
            String error = response.getMessage();
            presenter.onChangeFailure(error);
            presenter.view.hideLoadingDialog();
        }else if(response.getResult()==1){//验证成功，修改手机号
            String successMessage = response.getMessage();
            // The dialog is not hidden here because VerifyCallback hides it once the update
            // request answers.
            presenter.verifyNewPhone(successMessage);
        }
    }

    @Override
    public void onHttpsError(String error) {
        presenter.view.hideLoadingDialog();
        presenter.onChangeFailure(error);
    }
}
