/*
 * Shows a resend countdown on a button. While the timer runs, each tick disables the button,
 * writes the seconds left and sets a grey background. On finish the button is enabled again, with
 * resend text and a green hollow background.
 */
package com.obvelor.qxl.common.util;

import android.os.CountDownTimer;
import android.widget.Button;

import com.obvelor.qxl.R;

final class ButtonCountDownTimer extends CountDownTimer {
    /**
     * May be null, in which case both callbacks do nothing.
     */
    final Button button;

    ButtonCountDownTimer(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (null != button) {
            button.setClickable(false);
            // Integer division truncates, so 59,500 ms left shows as 59.
            button.setText((millisUntilFinished / 1000) + "秒后可重发");
            button.setBackgroundResource(R.drawable.grey_round_btn_bg);
        }
    }

    @Override
    public void onFinish() {
        if (null != button) {
            button.setClickable(true);
            button.setText("重新发送");
            button.setBackgroundResource(R.drawable.green_round_hollow_btn_bg);
        }
    }
}
