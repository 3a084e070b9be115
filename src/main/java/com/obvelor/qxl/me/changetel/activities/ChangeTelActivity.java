/*
 * Lets a logged-in user replace the phone number on their account. onCreate binds the views,
 * builds a ChangeTelPresenter around this view and prefills the old number from the session. The
 * send-code and save buttons check input and hand it to the presenter, which answers through the
 * ChangeTelView callbacks below. The session number held in mobile is compared with the new number
 * first, and an equal number shows the onShow toast instead of calling the presenter. A
 * CodeCountDownTimer locks the send-code button after a code is sent.
 */
package com.obvelor.qxl.me.changetel.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.models.type.UserType;
import com.obvelor.qxl.common.util.InputValidator;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.me.changetel.presenter.ChangeTelPresenter;

public class ChangeTelActivity extends BaseActivity implements ChangeTelView {

	// 表单信息
	private String mobile = "", newTel, oldTel, code;

	private ChangeTelPresenter presenter;
	@Bind(R.id.code)      EditText  codeEdit;
	// 老手机号
	@Bind(R.id.old_tel)   EditText  oldTelEdit;
	// 新手机号
	@Bind(R.id.tel)       EditText  newTelEdit;
	@Bind(R.id.title)     TextView  titleView;
	@Bind(R.id.save)      TextView  saveBtn;
	@Bind(R.id.send_code) TextView  sendCodeBtn;
	/**
	 * Runs 60 000 ms with 1 000 ms ticks. Each tick shows millisUntilFinished / 1000, so 42 500 ms
	 * left reads 42. The timer is created with the activity but only started in onCodeSent.
	 */
	private CountDownTimer countDownTimer = new CodeCountDownTimer(this, 60 * 1000, 1000);

	/**
	 * setContentView must come before ButterKnife.bind so the views exist, and bind must come
	 * before initData, which writes to titleView and oldTelEdit.
	 */
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.me_change_tel_activity);
		ButterKnife.bind(this);
		presenter = new ChangeTelPresenter(this);
		initData();
	}

	private void initData() {
		titleView.setText(getString(R.string.change_tel));
		// Any exception while reading the session is discarded. The old-number field can then stay
		// empty, and mobile keeps whatever value it held.
		try {
			// 老手机号
			AppContext appContext = (AppContext) getApplicationContext();
			User user = appContext.getSession();
			if (user != null) {
				mobile = user.getMobile();
			}
			oldTelEdit.setText(user.getMobile());
		} catch (Exception ignored) {
		}
	}

	/**
	 * Sets RESULT_CANCELED for the caller before closing.
	 */
	@OnClick(R.id.cancel) void cancel() {
		setResult(RESULT_CANCELED);
		finish();
	}

	/**
	 * Checks the new number in a fixed order: empty, then not eleven digits, then equal to the
	 * session number. Only a number that passes all three is sent to the presenter. For example,
	 * typing the session number shows the onShow toast and no code is requested.
	 */
	@OnClick(R.id.send_code) void sendCode() {
		String tel = newTelEdit.getText().toString();
		if (tel == null || "".equals(tel)) {
			showTelEmptyError();
		} else if (!InputValidator.isElevenDigits(tel)) {
			showTelFormatError();
		} else if (mobile != null && !TextUtils.isEmpty(tel) && mobile.equals(tel)) {
			onShow();
		} else {
			if (presenter != null) {
				presenter.sendVerificationCode(tel);
			}
		}
	}

	/**
	 * Disables save at once so a second tap cannot submit again while a request is out. The
	 * same-number branch here re-enables it, and so do onSaveFailed, showTelFormatError,
	 * showTelEmptyError and showCodeEmptyError. onSaveSuccess finishes the activity instead.
	 */
	@OnClick(R.id.save) void save() {
		if (codeEdit != null && oldTelEdit != null && newTelEdit != null) {
			saveBtn.setClickable(false);
			code = codeEdit.getText() + "";
			oldTel = oldTelEdit.getText() + "";
			newTel = newTelEdit.getText() + "";
			// Here only the unchanged number is blocked. The empty and format checks of sendCode
			// are not repeated before submitChange.
			if (mobile != null && !TextUtils.isEmpty(newTel) && mobile.equals(newTel)) {
				onShow();
				saveBtn.setClickable(true);
			} else {
				presenter.submitChange(oldTel, newTel, code);
			}
		}
	}

	/**
	 * A null message falls back to the generic edit-failure string.
	 */
	@Override public void onSaveFailed(String message) {
		ToastUtils.showToastMessage(this, message == null ? getString(R.string.info_edit_failure) : message);
		saveBtn.setClickable(true);
	}

	@Override public void onSaveSuccess(String message) {
		ToastUtils.showToastMessage(this, message == null ? getString(R.string.info_edit_success) : message);
		finish();
	}

	@Override public void onShow() {
		ToastUtils.showToastMessage(this, "该手机号码已经注册过!");
	}

	@Override public void showLoading() {
		showLoadingDialog();
	}

	@Override public void hideLoadingDialog() {
		cancleLoadingDialog();
	}

	@Override public void showTelError(String message) {
		if (message != null) {
			ToastUtils.showToastMessage(this, message);
		}
	}

	@Override public void showCodeError(String message) {
		if (message != null) {
			ToastUtils.showToastMessage(this, message);
		}
	}

	@Override public Activity hostActivity() {
		return this;
	}

	/**
	 * Cancels any running countdown so a later tick cannot relabel the button. It then puts the
	 * button back to clickable with the green re-send look. Exceptions from the cancel are
	 * discarded.
	 */
	@Override public void resetSendCodeButton() {
		try {
			countDownTimer.cancel();
		} catch (Exception e) {
		}
		sendCodeBtn.setClickable(true);
		sendCodeBtn.setText("重新发送");
		sendCodeBtn.setBackgroundResource(R.drawable.green_round_hollow_btn_bg);
	}

	/**
	 * Starts the lock. Each tick disables the button and shows the seconds left, and onFinish
	 * restores it.
	 */
	@Override public void onCodeSent() {
		countDownTimer.start();
	}

	/**
	 * This and the other empty overrides below fulfil the inherited view contract without doing
	 * anything on this screen.
	 */
	@Override public void showAgreementError() {

	}

	@Override public void onCodeSendStart() {

	}

	@Override public void onCodeSendEnd() {

	}

	/**
	 * Re-enabling saveBtn undoes the setClickable(false) at the start of save(), in case this
	 * error ends a save attempt.
	 */
	@Override public void showTelFormatError() {
		ToastUtils.showToastMessage(this, getString(R.string.tel_format_error));
		saveBtn.setClickable(true);
	}

	@Override public void showTelEmptyError() {
		ToastUtils.showToastMessage(this, getString(R.string.tel_null_error));
		saveBtn.setClickable(true);
	}

	/**
	 * Falls back to the code-error string. It also unlocks send-code so a new code can be asked
	 * for without waiting out the countdown.
	 */
	@Override public void showNameError(String message) {
		ToastUtils.showToastMessage(this, message == null ? getString(R.string.code_error) : message);
		resetSendCodeButton();
	}

	@Override public void showCodeSendError(String message) {

	}

	@Override public void showServerError(String message) {

	}

	/**
	 * Unlocks both buttons: save for another attempt, and send-code so a fresh code can be
	 * requested at once.
	 */
	@Override public void showCodeEmptyError() {
		ToastUtils.showToastMessage(this, getString(R.string.code_null_error));
		saveBtn.setClickable(true);
		resetSendCodeButton();
	}

	/**
	 * The code argument itself is the toast text; a null code falls back to the send-success
	 * string.
	 */
	@Override public void onCheckSuccess(String code, String code_description) {
		ToastUtils.showToastMessage(this, code == null ? getString(R.string.code_send_success) : code);
	}

	@Override public void onNavigateToNext(String page, String action, UserType userType) {

	}

	@Override public void showDataError(String message) {

	}

	/**
	 * Nulls the presenter, clears the bound views and cancels the timer, so no later tick reaches
	 * sendCodeBtn after unbind.
	 */
	@Override protected void onDestroy() {
		super.onDestroy();
		presenter = null;
		ButterKnife.unbind(this);
		try {
			if (countDownTimer != null) {
				countDownTimer.cancel();
				countDownTimer = null;
			}
		} catch (Exception e) {
		}
	}

}
