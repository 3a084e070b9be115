/*
 * Runs the password recovery screen. The user enters a phone number, requests a verification code,
 * then submits the code with a new password typed twice. onCreate inflates the layout, binds the
 * views, and creates a presenter that takes this activity as its view. Each click target goes
 * through onClick, which hands raw field text to the presenter. The presenter answers through the
 * FindPasswordView callbacks, which mostly show a toast, often using a string resource when the
 * message is null. On success the login screen is opened and this one closes.
 */
package com.obvelor.qxl.me.findpassword.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.models.type.UserType;
import com.obvelor.qxl.common.util.KeyboardUtils;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.me.findpassword.presenters.interfaces.FindPasswordPresenter;

public class FindPasswordActivity extends BaseActivity implements FindPasswordView {

    @Bind(R.id.title)
    TextView titleView;
    @Bind(R.id.tel)
    EditText telEdit;
    @Bind(R.id.code)
    EditText codeEdit;
    @Bind(R.id.send_code)
    Button sendCodeBtn;
    @Bind(R.id.new_password)
    EditText newPasswordEdit;
    @Bind(R.id.re_password)
    EditText rePasswordEdit;
    /**
     * Set in onCreate and cleared in onDestroy; onClick dereferences it without a null check.
     */
    private FindPasswordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_findback_password_activity);
        // Binding has to come before initTitle, which writes to titleView; before binding that
        // field is still null.
        ButterKnife.bind(this);
        // The concrete presenter lives in the presenter.impl package and has the same simple name
        // as the imported interface, hence the fully qualified class name.
        presenter = new com.obvelor.qxl.me.findpassword.presenter.impl.FindPasswordPresenter(this);
        initTitle();
    }

    private void initTitle() {
        String title = getString(R.string.find_password);
        titleView.setText(title);
    }

    @OnClick({R.id.cancel, R.id.save, R.id.send_code})
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.cancel:
                finish();
                break;
            case R.id.save:
                // Concatenating with an empty string turns each field's contents into a String. No
                // checks are done here; all four raw values go to the presenter.
                String tel = telEdit.getText() + "";
                String code = codeEdit.getText() + "";
                String newPassword = newPasswordEdit.getText() + "";
                String rePassword = rePasswordEdit.getText() + "";
                presenter.modifyPassword(tel, code, newPassword, rePassword);
                break;
            case R.id.send_code:
                String tel2 = telEdit.getText() + "";
                presenter.sendCode(tel2);
                // The countdown starts as soon as the request is issued, without waiting for the
                // send result. resetSendCodeButton cancels it and re-enables the button.
                KeyboardUtils.startCountDown(sendCodeBtn);
                break;
        }
    }

    @Override
    public void onCodeSent() {
        ToastUtils.showToastMessage(hostActivity(), getString(R.string.has_sent_code));
    }

    @Override
    public void showAgreementError() {

    }

    @Override
    public void onCodeSendStart() {

    }

    @Override
    public void onCodeSendEnd() {

    }

    @Override
    public void showTelFormatError() {
        ToastUtils.showToastMessage(hostActivity(), getString(R.string.tel_format_error));
    }

    @Override
    public void showTelEmptyError() {
        ToastUtils.showToastMessage(hostActivity(), getString(R.string.tel_null_error));
    }

    @Override
    public void showNameError(String message) {
        // A null message is replaced by the code-error resource, so a toast is shown either way.
        message = message != null ? message : getString(R.string.code_error);
        ToastUtils.showToastMessage(hostActivity(), message);
    }

    @Override
    public void showDataError(String message) {

        // Same fallback pattern: a null message becomes the tel/code validation failure resource.
        message = message != null ? message : getString(R.string.check_tel_code_valid_failure);
        ToastUtils.showToastMessage(hostActivity(), message);
    }

    @Override
    public void showCodeSendError(String message) {

    }

    @Override
    public void showCodeEmptyError() {

        ToastUtils.showToastMessage(hostActivity(), getString(R.string.code_null_error));
    }

    @Override
    public void onCheckSuccess(String tel, String message) {
        tel = tel != null ? tel : getString(R.string.code_send_success);
        ToastUtils.showToastMessage(hostActivity(), tel);
    }

    @Override
    public void onNavigateToNext(String tel, String to, UserType type) {

    }

    @Override
    public void showServerError(String message) {

    }

    @Override
    public void showPasswordMismatch() {
        String message = getString(R.string.password_diff);
        ToastUtils.showToastMessage(hostActivity(), message);
    }

    @Override
    public void showReNewPasswordNullError() {
        String message = getString(R.string.re_password_null_error);
        ToastUtils.showToastMessage(hostActivity(), message);
    }

    @Override
    public void showNewPasswordNullError() {
        String message = getString(R.string.new_password_null_error);
        ToastUtils.showToastMessage(hostActivity(), message);
    }

    @Override
    public void showPasswordLengthError() {
        String message = getString(R.string.password_length_error);
        ToastUtils.showToastMessage(hostActivity(), message);
    }

    @Override
    public void showModifyError(String message) {
        // A null message falls back to the generic modify-error resource.
        message = message != null ? message : getString(R.string.modify_error);
        ToastUtils.showToastMessage(hostActivity(), message);
    }

    @Override
    public void onModifySuccess(String userName, String message) {
        message = message != null ? message : getString(R.string.modify_success);
        ToastUtils.showToastMessage(hostActivity(), message);
        // The bundle stays null when the user name is null or empty, so login starts without
        // extras. Otherwise it carries the name under the "user_name" key.
        Bundle bundle = null;
        if (!TextUtils.isEmpty(userName)) {
            bundle = new Bundle();
            bundle.putString("user_name", userName);
        }
        LoginHelper.startLogin(this, -1, bundle, -1);
        // Finishing after starting login removes this screen from the back stack, so going back
        // does not return to the recovery form.
        finish();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoadingDialog() {
        cancleLoadingDialog();
    }

    @Override
    public void showTelError(String message) {
        // Unlike most message callbacks here, a null message shows nothing instead of a fallback
        // resource; this is the same object hostActivity() returns.
        if (message != null) {
            ToastUtils.showToastMessage(this, message);
        }
    }

    @Override
    public void showCodeError(String message) {
        if (message != null) {
            ToastUtils.showToastMessage(this, message);
        }
    }

    @Override
    public void showUserNotExist() {
        String message = getString(R.string.user_not_exist);
        ToastUtils.showToastMessage(hostActivity(), message);
    }

    @Override
    public void resetSendCodeButton() {
        // The countdown started by the send-code click is stopped first. Only then is the button
        // made clickable again, given the literal resend label and set to the hollow background.
        KeyboardUtils.cancelCountDown();
        sendCodeBtn.setClickable(true);
        sendCodeBtn.setText("重新发送");
        sendCodeBtn.setBackgroundResource(R.drawable.green_round_hollow_btn_bg);
    }

    @Override
    public Activity hostActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Cancels any running countdown before teardown. That countdown was started on
        // sendCodeBtn, which unbind below sets to null.
        KeyboardUtils.cancelCountDown();
        super.onDestroy();
        presenter = null;
        // Unbinding comes last and clears every bound view field.
        ButterKnife.unbind(this);
    }
}
