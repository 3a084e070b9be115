/*
 * Declares what the settings screen calls on its presenter: loading the user, starting each field
 * edit, logout, the two head-image upload steps and release. MeSettingActivity passes the cropped
 * file path to uploadCroppedImage, then the first uploaded URL to uploadHeadImage.
 */
package com.obvelor.qxl.me.settings.callback;

import android.content.Intent;

import com.obvelor.qxl.common.models.User;

public interface SettingPresenter {

    int ACTION_BACK = 0;
    int ACTION_HEAD = 1;
    int ACTION_NICK_NAME = 2;
    int ACTION_SEX = 3;
    int ACTION_SIGN = 4;
    int ACTION_EDU = 5;
    int ACTION_PASSWORD = 6;
    int ACTION_TEL = 7;
    int ACTION_LOGOUT = 8;

    void refreshUser();

    void start();

    void stop();

    void editNickName();

    void editSign();

    void editSex();

    void editEdu();

    void editPassword();

    void editTel();

    void logout();

    void uploadCroppedImage(String path);

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void loadUser(User user);

    void uploadHeadImage(String path);

    void release();
}
