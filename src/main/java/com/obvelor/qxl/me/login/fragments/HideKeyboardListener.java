/*
 * Hides the soft keyboard when the login layout's background is tapped. It asks the activity for
 * the view that currently has focus and, if there is one, closes the input method attached to that
 * view's window. When no view has focus, it does nothing.
 */
package com.obvelor.qxl.me.login.fragments;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardListener implements View.OnClickListener {
    final LoginFragment fragment;
    final FragmentActivity activity;

    HideKeyboardListener(LoginFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        View v = activity.getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
