package com.obvelor.qxl.me.changetel.activities;

import android.os.CountDownTimer;

import com.obvelor.qxl.R;

/**
 * Locks sendCodeBtn while counting down and unlocks it when the time runs out.
 */
class CodeCountDownTimer extends CountDownTimer {
final ChangeTelActivity activity;
    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    CodeCountDownTimer(ChangeTelActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
      this.activity=activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.sendCodeBtn.setClickable(false);
        // Integer division truncates, so 59,400 ms remaining shows 59.
        activity.sendCodeBtn.setText(millisUntilFinished / 1000 + "秒后可重发");
        activity.sendCodeBtn.setBackgroundResource(R.drawable.grey_round_btn_bg);

    }

    @Override
    public void onFinish() {
        // Restores the original "get code" label and green background.
        activity.sendCodeBtn.setClickable(true);
        activity.sendCodeBtn.setText("获取验证码");
        activity.sendCodeBtn.setBackgroundResource(R.drawable.green_round_hollow_btn_bg);
    }
}
