package com.obvelor.qxl.me.settings.activities.view;

import android.app.Activity;

import com.obvelor.qxl.common.callback.LoadingView;
import com.obvelor.qxl.common.models.User;

/**
 * Contract for the settings screen. Every show method takes a String, so values such as age arrive
 * as text, and the screen also answers LoadingView calls.
 */
public interface SettingsView extends LoadingView {

    Activity getActivity();

    void showUser(User user);

    void showAvatar(String url);

    void showNickname(String nickname);

    void showAge(String age);

    void showSignature(String Signature);

    void showEmail(String email);

    void showAddress(String address);

    void showPhone(String phone);

    void updateField(String type, String value);

    void onLogout();

    void showTip(String tip);

    void showNotice(String url);

    void openPage(String title, int styleMask);

    void clearCache();

    void hideProgress();

    void showProgress();

    void showToast(String text);

    void restartApp();

    void finishPage();

    void refreshView();

}
