/*
 * Picker listener for the high-school grade picker. It writes the picked grade into the view's
 * high-school grade field, passing the index, or -1 when none is given.
 */
package com.obvelor.qxl.me.selectedu.schoolselect;

import com.obvelor.qxl.common.util.PickerDialogs;

class CollegeCallback implements PickerDialogs.PickListener {
    final SelectEduPresenter presenter;

    CollegeCallback(SelectEduPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPicked(final String day) {
        presenter.view.setHsGrade(day, -1);
    }

    @Override
    public void onPickedWithIndex(final String day, int index) {
        presenter. view.setHsGrade(day, index);
    }
}
