/*
 * Runs when the user confirms logout. It clears the stored login and posts a user event with a
 * null user. If a user was captured, it also closes the page and sends the server logout with that
 * user's token.
 */
package com.obvelor.qxl.me.settings.presenters.impl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.obvelor.qxl.common.events.EventHelper;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.util.LoginHelper;

class LogoutClickListener implements View.OnClickListener {

    final SettingsPresenterImpl presenter;
    final User user;

    LogoutClickListener(SettingsPresenterImpl host, User u){
        this.presenter = host;
        this.user = u;
    }

    @Override
    public void onClick(View v) {

        if (presenter.view == null) {
            return;
        }

        Activity activity = presenter.view.getActivity();
        if (activity == null) {
            return;
        }

        // Local login data is cleared before the server call, so the device is logged out even
        // when the request fails or the user is null.
        LoginHelper.clearLoginInfo((Context) activity);

        // 确认退出
        EventHelper.postUserEvent((User) null, 30002);

        if (user != null) {
            String accessToken = user.getAccessToken();

            // finish当前page
            presenter.view.finishPage();
            presenter.userApi.logout(accessToken, presenter.refreshCallback);
        }
    }
}
