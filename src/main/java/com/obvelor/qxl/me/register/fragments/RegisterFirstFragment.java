/*
 * First registration step: the user picks high-school or university student, enters a phone
 * number, requests a verification code, then enters the code and goes on. Taps pass raw input to a
 * presenter that is created on attach, and the presenter answers through this fragment's view
 * callbacks with toasts, the 60-second resend countdown, or onNavigateToNext, which hands the data
 * to the navigator set by the host. Views are bound in onCreateView and unbound in onDestroyView,
 * while the presenter and timer are released in onDetach.
 */
package com.obvelor.qxl.me.register.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseFragment;
import com.obvelor.qxl.common.models.type.UserType;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.me.register.activities.RegisterActivity;
import com.obvelor.qxl.me.register.contracts.RegisterFirstPresenter;
import com.obvelor.qxl.me.register.contracts.RegisterNavigator;
import com.obvelor.qxl.me.register.signup.PhoneSignupPresenterImpl;

public class RegisterFirstFragment extends BaseFragment
        implements RegisterActivity.ActivityResultListener, RegisterFirstView {

    @Bind(R.id.title)
    TextView titleView;

    @Bind(R.id.opt_university_stu)
    View optUniversityStu;

    @Bind(R.id.opt_high_school_stu)
    View optHighSchoolStu;

    @Bind(R.id.tel)
    EditText telEdit;

    @Bind(R.id.code)
    EditText codeEdit;

    @Bind(R.id.send_code)
    Button sendCodeBtn;

    @Bind(R.id.protocol)
    TextView protocolView;

    @Bind(R.id.next)
    Button nextBtn;

    @Bind(R.id.cancel)
    View backBtn;

    @Bind(R.id.check_highschool_stu)
    View checkHSBtn;

    @Bind(R.id.check_university_stu)
    View checkCLGBtn;

    /**
     * Created in onAttach and cleared in onDetach; the click handlers use it without a null check.
     */
    private RegisterFirstPresenter presenter;
    /**
     * Defaults to high-school, matching the check mark made visible in onCreateView.
     */
    private UserType selectedUserType = UserType.HIGH_SCHOOL_STUDENT;
    /**
     * Counts down 60000 ms in 1000 ms ticks, so 60 ticks, and it is given this fragment.
     */
    private CountDownTimer sendCodeTimer = new SendCodeTimer(this, 60000, 1000);
    private RegisterNavigator navigator;

    /**
     * Returns the activity this fragment is attached to, or null while it is detached.
     */
    @Override
    public Activity hostActivity() {
        return super.getActivity();
    }

    /**
     * The host calls this both when it creates the step and when it finds a restored one, because
     * the navigator is not part of saved state.
     */
    public void setNavigator(RegisterNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.me_register_first_fragment, container, false);
        ButterKnife.bind(this, view);

        SpannableString string = buildProtocolText(getString(R.string.protocol));

        protocolView.setText(string);
        // Initial check marks match the default high-school selection.
        checkHSBtn.setVisibility(View.VISIBLE);
        checkCLGBtn.setVisibility(View.GONE);
        titleView.setText(getString(R.string.register_first));
        return view;
    }

    @OnClick(R.id.opt_university_stu)
    void selectuniversityStu() {
        // Exactly one check mark is left visible, and it always mirrors selectedUserType.
        selectedUserType = UserType.UNIVERSITY_STUDENT;
        checkHSBtn.setVisibility(View.GONE);
        checkCLGBtn.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.opt_high_school_stu)
    void selectHighSchoolStu() {
        selectedUserType = UserType.HIGH_SCHOOL_STUDENT;
        checkHSBtn.setVisibility(View.VISIBLE);
        checkCLGBtn.setVisibility(View.GONE);
    }

    @OnClick(R.id.send_code)
    void sendCode() {
        // The raw text is passed on; this fragment does no format or empty checks itself.
        String tel = telEdit.getText().toString();
        presenter.sendVerificationCode(tel);
    }

    @OnClick(R.id.next)
    void next() {
        String tel = telEdit.getText().toString();
        String code = codeEdit.getText().toString();

        // The boolean result is ignored; within this fragment, goToSecondStep is reached only from
        // onNavigateToNext.
        presenter.submitFirstStep(tel, code, selectedUserType);
    }

    @Override
    public void onCodeSent() {
        // Starts the resend countdown; resetSendCodeButton cancels it and restores the button.
        sendCodeTimer.start();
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
        ToastUtils.showToastMessage(getActivity(), getString(R.string.tel_format_error));
    }

    @Override
    public void resetSendCodeButton() {
        // Cancels the countdown, then makes the button clickable again with the resend label and
        // the hollow green background.
        sendCodeTimer.cancel();
        sendCodeBtn.setClickable(true);
        sendCodeBtn.setText("重新发送");
        sendCodeBtn.setBackgroundResource(R.drawable.green_round_hollow_btn_bg);
    }

    @Override
    public void showTelEmptyError() {
        ToastUtils.showToastMessage(getActivity(), getString(R.string.tel_null_error));
    }

    @Override
    public void showNameError(String name) {
        // A null message falls back to the code-error string, and sending is then re-enabled.
        if (name == null) {
            name = getString(R.string.code_error);
        }
        ToastUtils.showToastMessage(getActivity(), name);

        resetSendCodeButton();
    }

    @Override
    public void showDataError(String msg) {
        // A null message falls back to the validation-failure string, and sending is re-enabled.
        if (msg == null) {
            msg = getString(R.string.check_tel_code_valid_failure);
        }
        ToastUtils.showToastMessage(getActivity(), msg);

        resetSendCodeButton();
    }

    @Override
    public void showCodeSendError(String msg) {

    }

    @Override
    public void showCodeEmptyError() {
        ToastUtils.showToastMessage(getActivity(), getString(R.string.code_null_error));
    }

    @Override
    public void onCheckSuccess(String msg, String username) {
        // Only shows a message; no navigation happens from here.
        if (msg == null) {
            msg = getString(R.string.code_send_success);
        }
        ToastUtils.showToastMessage(getActivity(), msg);
    }

    @Override
    public void onNavigateToNext(String tel, String code, UserType type) {
        // Passes the phone, code and type to the host, which opens the second step with them.
        if (navigator != null) {
            navigator.goToSecondStep(tel, code, type);
        }
    }

    @Override
    public void showServerError(String errorMsg) {
        // A null message falls back to the unusable-user string, and sending is re-enabled.
        if (errorMsg == null) {
            errorMsg = getString(R.string.user_unusable);
        }
        ToastUtils.showToastMessage(getActivity(), errorMsg);

        resetSendCodeButton();
    }

    @Override
    public void showLoading() {
        showLoading3();
    }

    @Override
    public void hideLoadingDialog() {
        hideLoading2();
    }

    @Override
    public void showTelError(String error) {
        // Unlike the other error handlers, a null message shows nothing and the send button is
        // left as it is.
        if (error != null) {
            ToastUtils.showToastMessage(getContext(), error);
        }
    }

    @Override
    public void showCodeError(String code) {

    }

    @OnClick(R.id.cancel)
    void goBack() {
        // With RegisterActivity as the navigator, this finishes the activity.
        navigator.onShow();
    }

    @OnClick(R.id.protocol)
    void onProtocolClick(View view) {
        Navigator.openRegisterAgreement(this);
    }

    /**
     * Inner class because it reads the fragment's resources, so it can only style text while the
     * fragment is attached.
     */
    class ProtocolSpan extends ClickableSpan {
        private final View.OnClickListener clickListener;

        public ProtocolSpan(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Green text with no underline on a transparent background.
            ds.setColor(getResources().getColor(R.color.colorGreen));
            ds.setUnderlineText(false);
            ds.bgColor = getResources().getColor(android.R.color.transparent);
        }

        @Override
        public void onClick(View widget) {
            if (clickListener != null) {
                clickListener.onClick(widget);
            }
        }
    }

    // Makes the last six characters of the text a clickable link
    private SpannableString buildProtocolText(String text) {
        // The span forwards its clicks to this listener, separately from the TextView's own
        // onProtocolClick handler.
        final View.OnClickListener clickListener = new NoOpClickListener(this);
        final ClickableSpan clickableSpan = new ProtocolSpan(clickListener);
        final SpannableString string = new SpannableString(text);
        // For a 20-character string the span covers indices 14 to 20; a string shorter than six
        // characters gives a negative start, and setSpan throws.
        final int start = string.length() - 6;
        final int end = string.length();
        string.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }

    /**
     * This step takes no action on results forwarded by the host.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A new presenter is built on every attach, with this fragment as its view.
        presenter = new PhoneSignupPresenterImpl(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        presenter = null;

        // Cancelling here stops ticks from reaching the fragment after it leaves the activity.
        sendCodeTimer.cancel();
        sendCodeTimer = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After this the bound views are null, so resetSendCodeButton and the other view callbacks must
        // not run.
        ButterKnife.unbind(this);
    }
}
