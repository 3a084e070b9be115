package com.obvelor.qxl.me.register.signup;

import com.obvelor.qxl.common.util.PickerDialogs;

/**
 * Sex choice from showSexPicker. Only onPickedWithIndex sets it on the view.
 */
class EnrollPickListener implements PickerDialogs.PickListener {

    final SchoolSignupPresenterImpl presenter;

    EnrollPickListener(SchoolSignupPresenterImpl p) {
        presenter = p;
    }

    @Override
    public void onPicked(String value) {
    }

    @Override
    public void onPickedWithIndex(String value, int index) {
        presenter.view.setSex(value, index);
    }
}
