/*
 * Holds one shared resend countdown for a button and wraps InputMethodManager calls that toggle,
 * show or hide the soft keyboard. The countdown lives in a static field, so starting a new one
 * replaces the reference and cancelCountDown acts only on the latest one. Three of the keyboard
 * calls swallow any exception, so a missing focus or service silently leaves the keyboard
 * unchanged.
 */
package com.obvelor.qxl.common.util;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

public class KeyboardUtils {
    // 定义一个全局的CountDownTimer对象
    static CountDownTimer countDownTimer;

    public static void startCountDown(Button button) {
        // Sixty seconds in total, ticking once per second.
        countDownTimer = new ButtonCountDownTimer(60000, 1000, button);
        countDownTimer.start();
    }

    public static void cancelCountDown() {
        if (null != countDownTimer) {
            try {
                countDownTimer.cancel();
                // CountDownTimer.cancel does not call onFinish, so it is called here to make the
                // button clickable again and restore its text at once.
                countDownTimer.onFinish();
            } catch (Exception e) {
            }
        }
    }

    public static void toggleKeyboard(Context context) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 2);
        } catch (Exception e) {
        }
    }

    public static void hideKeyboard(Activity context) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // With no focused view, getCurrentFocus returns null; the resulting exception is
            // caught and nothing is hidden.
            imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), 2);
        } catch (Exception e) {
        }
    }

    public static void showKeyboard(Activity context, View view) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        } catch (Exception e) {
        }
    }

    public static void toggleKeyboardForced(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, 2);
    }

    private static void hideKeyboardFromView(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
