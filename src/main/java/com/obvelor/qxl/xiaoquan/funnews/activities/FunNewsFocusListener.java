package com.obvelor.qxl.xiaoquan.funnews.activities;

import android.view.View;

import com.obvelor.qxl.common.util.LoginHelper;

class FunNewsFocusListener implements View.OnFocusChangeListener {

    final FunNewsDetailActivity activity;
    FunNewsFocusListener(FunNewsDetailActivity f){
        activity=f;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Acts on focus gain only. Without a login, focus is dropped from the chat box.
        if (hasFocus && !LoginHelper.requireLogin(activity.getActivity(), true)) {
            activity.emoticonsKeyboard.getEtChat().clearFocus();
        }
    }
}
