/*
 * Writes a value chosen in a picker back to the view as the high school entry time, using -1 as
 * the index when the picker gives none.
 */
package com.obvelor.qxl.me.register.signup;

import com.obvelor.qxl.common.util.PickerDialogs;

class CityPickListener implements PickerDialogs.PickListener {

    final SchoolSignupPresenterImpl presenter;

    CityPickListener(SchoolSignupPresenterImpl p) {
        presenter = p;
    }

    @Override
    public void onPicked(String value) {
        presenter.view.setHighSchoolEntryTime(value, -1);
    }

    @Override
    public void onPickedWithIndex(String value, int index) {
        presenter.view.setHighSchoolEntryTime(value, index);
    }
}
