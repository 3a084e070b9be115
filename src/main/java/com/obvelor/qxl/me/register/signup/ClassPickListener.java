/*
 * Passes a picked value and its index to the view as the university grade; onPicked, which carries
 * no index, does nothing.
 */
package com.obvelor.qxl.me.register.signup;

import com.obvelor.qxl.common.util.PickerDialogs;

class ClassPickListener implements PickerDialogs.PickListener {

    final SchoolSignupPresenterImpl presenter;

    ClassPickListener(SchoolSignupPresenterImpl p) {
        presenter = p;
    }

    @Override
    public void onPicked(String value) {
    }

    @Override
    public void onPickedWithIndex(String value, int index) {
        presenter.view.setUniversityGrade(value, index);
    }
}
