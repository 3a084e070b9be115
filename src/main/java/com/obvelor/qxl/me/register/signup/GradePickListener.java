/*
 * Passes a picked value and its index to the view as the branch; onPicked, which has no index,
 * leaves the view unchanged.
 */
package com.obvelor.qxl.me.register.signup;

import com.obvelor.qxl.common.util.PickerDialogs;

class GradePickListener implements PickerDialogs.PickListener {

    final SchoolSignupPresenterImpl presenter;

    GradePickListener(SchoolSignupPresenterImpl p) {
        presenter = p;
    }

    @Override
    public void onPicked(String value) {
    }

    @Override
    public void onPickedWithIndex(String value, int index) {
        presenter.view.setBranch(value, index);
    }
}
