/*
 * Countdown that locks RegisterFirstFragment's send-code button. Each tick disables it, greys it
 * and shows the whole seconds left, and onFinish restores the clickable green button and its
 * original label.
 */
package com.obvelor.qxl.me.register.fragments;

import android.os.CountDownTimer;

import com.obvelor.qxl.R;

class SendCodeTimer extends CountDownTimer {
  final RegisterFirstFragment fragment;

  SendCodeTimer(RegisterFirstFragment fragment, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.fragment = fragment;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    fragment.sendCodeBtn.setClickable(false);
    // Integer division truncates, so 59,500 ms remaining shows as 59.
    fragment.sendCodeBtn.setText(millisUntilFinished / 1000 + "秒后可重发");
    fragment.sendCodeBtn.setBackgroundResource(R.drawable.grey_round_btn_bg);
  }

  @Override
  public void onFinish() {
    fragment.sendCodeBtn.setClickable(true);
    fragment.sendCodeBtn.setText("获取验证码");
    fragment.sendCodeBtn.setBackgroundResource(R.drawable.green_round_hollow_btn_bg);
  }
}
