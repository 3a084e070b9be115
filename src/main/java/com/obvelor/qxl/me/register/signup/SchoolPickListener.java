/*
 * Writes a picked value to the view as the university entry time, passing -1 as the index when the
 * pick comes through onPicked without one.
 */
package com.obvelor.qxl.me.register.signup;

import com.obvelor.qxl.common.util.PickerDialogs;

class SchoolPickListener implements PickerDialogs.PickListener {

    final SchoolSignupPresenterImpl presenter;

    SchoolPickListener(SchoolSignupPresenterImpl p) {
        presenter = p;
    }

    @Override
    public void onPicked(String value) {
        presenter.view.setUniversityEntryTime(value, -1);
    }

    @Override
    public void onPickedWithIndex(String value, int index) {
        presenter.view.setUniversityEntryTime(value, index);
    }
}
