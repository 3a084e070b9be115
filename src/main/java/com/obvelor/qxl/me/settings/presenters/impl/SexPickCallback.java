/*
 * Reacts to the sex picker. The chosen index goes into the user and into the presenter's
 * sexCallback, and then an update request is sent with progress showing.
 */
package com.obvelor.qxl.me.settings.presenters.impl;

import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.util.PickerDialogs;

class SexPickCallback implements PickerDialogs.PickListener {

    final SettingsPresenterImpl presenter;
    final User user;

    SexPickCallback(SettingsPresenterImpl host, User u) {
        this.presenter = host;
        this.user = u;
    }

    /**
     * Only the index form is used; a plain pick changes nothing.
     */
    @Override
    public void onPicked(String sex) {
    }

    @Override
    public void onPickedWithIndex(String sex, int index) {
        user.setSex("" + index);
        presenter.view.showProgress();
        // This must run before updateUser, so the reply handler saves this index and not an older
        // one.
        presenter.sexCallback.setSexValue(index);
        presenter.userApi.updateUser(user, presenter.sexCallback);
    }
}
