/*
 * Passes a picked value and its index to the view as the high school grade; a pick reported
 * through onPicked without an index is ignored.
 */
package com.obvelor.qxl.me.register.signup;

import com.obvelor.qxl.common.util.PickerDialogs;

class DistrictPickListener implements PickerDialogs.PickListener {

    final SchoolSignupPresenterImpl presenter;

    DistrictPickListener(SchoolSignupPresenterImpl p) {
        presenter = p;
    }

    @Override
    public void onPicked(String value) {
    }

    @Override
    public void onPickedWithIndex(String value, int index) {
        presenter.view.setHighSchoolGrade(value, index);
    }
}
