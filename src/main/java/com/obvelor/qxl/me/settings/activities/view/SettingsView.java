package com.obvelor.qxl.me.settings.activities.view;

import android.app.Activity;

import com.obvelor.qxl.common.callback.LoadingView;
import com.obvelor.qxl.common.models.User;

/**
 * Contract for the settings screen. Values arrive as text (sex also as its number), and the
 * screen also answers LoadingView calls.
 */
public interface SettingsView extends LoadingView {

    Activity getActivity();

    void showUser(User user);

    void showNickName(String name);

    void showUserName(String name);

    void showSex(String sex, int sexValue);

    void showSign(String sign);

    void onEditFailed(String msg);

    void onEditSuccess(String msg);

    void showTel(String phone);

    void updateField(String type, String value);

    void onLogoutFailed(String msg);

    void showTip(String tip);

    void showMessage(String msg);

    void onImageUploaded(String url);

    void clearCache();

    void hideProgress();

    void showProgress();

    void showPickDialog();

    void restartApp();

    void finishPage();

    void dismissPickDialog();

}
