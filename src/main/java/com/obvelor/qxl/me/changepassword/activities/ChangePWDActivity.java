/*
 * Screen for changing the password. onCreate inflates the layout, binds the views, creates a
 * ChangePasswordPresenter with this activity as its view, and sets the title. Save reads the old,
 * new and repeat fields and passes them to the presenter. The presenter answers through the
 * ChangePasswordView methods: loading on or off, a toast for each input or result case, or
 * success, which closes the screen. Cancel closes it with RESULT_CANCELED, and onDestroy drops the
 * presenter and unbinds the views.
 */
package com.obvelor.qxl.me.changepassword.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.me.changepassword.presenter.ChangePasswordPresenter;

/**
 * 修改密码
 * 1.输入新密码
 * 2.输入确认密码
 */
public class ChangePWDActivity extends BaseActivity implements ChangePasswordView {
    @Bind(R.id.old_password)
    EditText oldPassEdit;

    @Bind(R.id.re_password)
    EditText rePassEdit;

    @Bind(R.id.new_password)
    EditText newPassEdit;

    @Bind(R.id.title)
    TextView titleView;
    private ChangePasswordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_change_password_activity);
        // Must follow setContentView, because binding searches the inflated layout; initTitle
        // reads titleView, so it must come after this.
        ButterKnife.bind(this);
        // The presenter receives this activity as its ChangePasswordView and reports back through
        // the show and hide methods below.
        presenter = new ChangePasswordPresenter(this);
        initTitle();
    }

    private void initTitle() {
        titleView.setText(getString(R.string.change_pass));
    }

    @OnClick(R.id.cancel)
    void cancel() {
        // Lets a caller that started this screen for a result know that nothing was changed.
        setResult(RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.save)
    void save() {
        // The fields are null once onDestroy has unbound them, so a click that arrives late does
        // nothing.
        if (oldPassEdit != null && newPassEdit != null && rePassEdit != null) {
            // Appending an empty string turns each Editable into a plain String; an empty field
            // gives an empty string, which is left for the presenter to judge.
            String old = oldPassEdit.getText() + "";
            String newPass = newPassEdit.getText() + "";
            String rePass = rePassEdit.getText() + "";
            presenter.submitPasswordChange(old, newPass, rePass);
        }
    }

    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        cancleLoadingDialog();
    }

    @Override
    public void showPasswordError() {
        ToastUtils.showToastMessage(this, getString(R.string.password_error));
    }

    @Override
    public void showPasswordDiff() {
        ToastUtils.showToastMessage(this, getString(R.string.password_diff));
    }

    @Override
    public void showOldPasswordNull() {
        ToastUtils.showToastMessage(this, getString(R.string.old_password_null_error));
    }

    @Override
    public void showRePasswordNull() {
        ToastUtils.showToastMessage(this, getString(R.string.re_password_null_error));
    }

    @Override
    public void showNewPasswordNull() {
        ToastUtils.showToastMessage(this, getString(R.string.new_password_null_error));
    }

    @Override
    public void showChangeFailure(String message) {
        // Shows the fixed failure string from resources rather than the message argument.
        ToastUtils.showToastMessage(this, getString(R.string.change_password_failure));
    }

    @Override
    public void showChangeSuccess(String message) {
        // Falls back to the local success string when the message is null, then closes the screen
        // without setting a result.
        ToastUtils.showToastMessage(this, message == null ? getString(R.string.change_password_success) : message);
        finish();
    }
    @Override
    public void showFormatError() {
        // getActivity returns this, so the toast context is the same one the other methods use.
        ToastUtils.showToastMessage(getActivity(),getString(R.string.password_format_error));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After super.onDestroy the presenter reference is dropped, and ButterKnife.unbind nulls
        // the four view fields through the binder's unbind.
        presenter = null;
        ButterKnife.unbind(this);
    }
}
