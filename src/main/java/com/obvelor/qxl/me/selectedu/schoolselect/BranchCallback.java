/*
 * Picker listener that writes the picked branch label into the presenter's view. It passes the
 * picker's index when one is supplied, and -1 when only the label arrives.
 */
package com.obvelor.qxl.me.selectedu.schoolselect;

import com.obvelor.qxl.common.models.hignSchool.BranchType;
import com.obvelor.qxl.common.util.PickerDialogs;

class BranchCallback implements PickerDialogs.PickListener {
    final SelectEduPresenter presenter;

    BranchCallback(SelectEduPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPicked(String day) {
        int branchType =BranchType.getType(day);
        presenter.view.setBranch(day,-1);
    }

    @Override
    public void onPickedWithIndex(String day, int index) {
        presenter.view.setBranch(day,index);
    }
}
