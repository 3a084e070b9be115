package com.obvelor.qxl.me.selectedu.schoolselect;

import com.obvelor.qxl.common.util.PickerDialogs;

/**
 * Puts the picked year into the middle entrance field, passing -1 when the picker gives no number.
 */
class MiddleEntranceCallback implements PickerDialogs.PickListener {
    final SelectEduPresenter presenter;

    MiddleEntranceCallback(SelectEduPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPicked(String day) {
        presenter.view.setHsEnterTime(day, -1);
    }

    @Override
    public void onPickedWithIndex(String day, int index) {
        presenter.view.setHsEnterTime(day, index);
    }
}
