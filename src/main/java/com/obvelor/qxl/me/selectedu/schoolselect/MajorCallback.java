/*
 * Listener for the college-year picker that writes the picked label to the view's university grade
 * field with an index of 0. A label-only pick changes nothing.
 */
package com.obvelor.qxl.me.selectedu.schoolselect;

import com.obvelor.qxl.common.util.PickerDialogs;

class MajorCallback implements PickerDialogs.PickListener {
    final SelectEduPresenter presenter;

    MajorCallback(SelectEduPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPicked(final String day) {
    }

    @Override
    public void onPickedWithIndex(final String day, int index) {
        presenter.view.setUniGrade(day, 0);
    }
}
