/*
 * Shows the feedback form, fills in the device model and the session user's name, and on save
 * hands the type index and the text of six fields to FeedbackPresenter.submit. The presenter
 * reports back through the FeedBackView callbacks, each shown as a toast, and a successful submit
 * also closes the screen. The type comes from a picker whose FeedbackTypeCallback writes
 * feedbackType and feedbackTypeId back into this activity. Focus changes link the keyboard and the
 * picker: focusing a text field dismisses the picker, and losing focus hides the keyboard.
 */
package com.obvelor.qxl.me.feedback.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.util.AppInfoUtils;
import com.obvelor.qxl.common.util.KeyboardUtils;
import com.obvelor.qxl.common.util.PickerDialogs;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.me.feedback.presenter.FeedbackPresenter;

public class FeedBackActivity extends BaseActivity implements View.OnFocusChangeListener, FeedBackView {

    private FeedbackPresenter presenter;

    /**
     * Index of the picked type, set by FeedbackTypeCallback. -1 means no type has been chosen yet,
     * and submit receives it as the string "-1" if save is tapped before a pick.
     */
    int feedbackTypeId = -1;
    /**
     * Label of the picked type, passed to the picker when it opens; it is null until the first
     * pick.
     */
    String feedbackType;


    @Bind(R.id.title)
    TextView titleView;

    @Bind(R.id.choose_type)
    TextView chooseTypeView;

    @Bind(R.id.cancel)
    ImageView backView;

    @Bind(R.id.save)
    TextView saveView;

    @Bind(R.id.content)
    EditText contentView;

    @Bind(R.id.account)
    TextView accountView;

    @Bind(R.id.name)
    EditText nameView;

    @Bind(R.id.email)
    EditText emailView;

    @Bind(R.id.device_no)
    TextView deviceNoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the layout must exist before ButterKnife.bind fills the fields, and
        // initViews uses those fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_feedback_activity);
        ButterKnife.bind(this);
        presenter = new FeedbackPresenter(this);
        initViews();
    }

    private void initViews() {
        // Focus is parked on the title so that no text field has focus when the screen opens;
        // onClick does the same after clearing the fields.
        titleView.requestFocus();
        String feedback = getString(R.string.feedback);
        titleView.setText(feedback);

        String model = AppInfoUtils.getPhoneModel(this);
        deviceNoView.setText(model);

        if (getApplicationContext() != null) {
            AppContext appContext = (AppContext) getApplicationContext();
            User user = appContext.getSession();
            // With no session user, the account shows the unknown string and the method returns
            // early, so the focus listeners below are never attached.
            if (user == null) {
                accountView.setText(getString(R.string.unknown));
                return;
            }
            // Prefixing with an empty string turns a null user name into the text "null" instead
            // of passing null.
            accountView.setText("" + user.getUname());
            deviceNoView.setText(AppInfoUtils.getPhoneModel(this));

            contentView.setOnFocusChangeListener(this);
            nameView.setOnFocusChangeListener(this);
            emailView.setOnFocusChangeListener(this);
        }
    }

    @OnClick({R.id.cancel, R.id.save, R.id.choose_type})
    public void onClick(View v) {
        emailView.clearFocus();
        contentView.clearFocus();
        nameView.clearFocus();
        titleView.requestFocus();
        switch (v.getId()) {
            case R.id.cancel:
                setResult(0);
                finish();
                break;
            case R.id.save:
                // Each value is built by empty-string concatenation, so the presenter always
                // receives non-null strings; for example, a feedbackTypeId of -1 becomes "-1".
                String chooseType = "" + feedbackTypeId;
                String content = "" + contentView.getText();
                String accountName = "" + accountView.getText();
                String name = "" + nameView.getText();
                String email = "" + emailView.getText();
                String deviceNo = "" + deviceNoView.getText();
                // The access token stays null when there is no session. The log line writes "***"
                // in its place, or null when there is no token.
                User user = ((AppContext) getApplicationContext()).getSession();
                String accessToken = null;
                if (user != null) {
                    accessToken = user.getAccessToken();
                }
                Log.e("type", "chooseType:" + chooseType + ",content:" + content + ",account:" + accountName + ""
                        + ",name:" + name + ",deviceNo:" + deviceNo + ",email:" + email + ",content:" + content + ",accessToken" +
                        ":" + (accessToken == null ? null : "***"));
                presenter.submit(chooseType, content, accountName, name, deviceNo
                        , email, accessToken);
                break;
            case R.id.choose_type:
                chooseType();
                KeyboardUtils.hideKeyboard(this);
                break;
        }
    }

    @Override
    public Activity onShow() {
        return this;
    }

    @Override
    public void showChooseTypeError() {
        ToastUtils.showToastMessage(this, getString(R.string.choose_feedback_type));
    }

    @Override
    public void showFeedbackHintError() {
        ToastUtils.showToastMessage(this, getString(R.string.feedback_hint));
    }

    @Override
    public void showNameNullError() {
        ToastUtils.showToastMessage(this, getString(R.string.name_null_error));
    }

    @Override
    public void showDeviceNullError() {
        ToastUtils.showToastMessage(this, getString(R.string.device_null_error));
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        cancleLoadingDialog();
    }

    @Override
    public void showEmailNullError() {
        ToastUtils.showToastMessage(this, getString(R.string.email_null_error));
    }

    @Override
    public void showSubmitFailure(String result) {
        // The result text is not displayed; the toast always uses the fixed failure string.
        ToastUtils.showToastMessage(this, getString(R.string.feedback_failure));
    }

    @Override
    public void showSubmitSuccess(String result) {
        // Success closes the screen after the toast, without setting a result code.
        ToastUtils.showToastMessage(this, getString(R.string.feedback_success));
        finish();
    }

    @Override
    public void chooseType() {
        KeyboardUtils.hideKeyboard(this);
        // The current feedbackType is handed to the picker, and the callback writes the new choice
        // back into this activity.
        PickerDialogs.showFeedbackTypePicker(this, feedbackType, new FeedbackTypeCallback(this));
    }

    @Override
    public void showEmailFormatError() {
        ToastUtils.showToastMessage(this, getString(R.string.email_format_error));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife.unbind nulls all bound view fields, and the presenter reference is then
        // dropped.
        ButterKnife.unbind(this);
        presenter = null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            PickerDialogs.dismissPicker();
        } else {
            KeyboardUtils.hideKeyboard(this);
        }
    }
}
