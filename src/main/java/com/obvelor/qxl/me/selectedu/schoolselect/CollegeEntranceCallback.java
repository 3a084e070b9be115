package com.obvelor.qxl.me.selectedu.schoolselect;

import com.obvelor.qxl.common.util.PickerDialogs;

/**
 * Writes the picked year to the college entrance field with the year's number, or -1 when none is
 * given.
 */
class CollegeEntranceCallback implements PickerDialogs.PickListener {
    final SelectEduPresenter presenter;

    CollegeEntranceCallback(SelectEduPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPicked(String day) {
        presenter.view.setUniEnterTime(day, -1);
    }

    @Override
    public void onPickedWithIndex(String day, int index) {
        presenter. view.setUniEnterTime(day, index);
    }
}
