/*
 * Receives the single-level city picker's result for the college list: it writes the picked name
 * into the header text and asks the presenter for that city's colleges, or clears the header on an
 * empty pick.
 */
package com.obvelor.qxl.me.selectuniversity.activities;

import android.text.TextUtils;

import com.obvelor.qxl.common.util.PickerDialogs;

class CityPickCallback implements PickerDialogs.PickListener {
    final SelectUniversityActivity activity;

    CityPickCallback(SelectUniversityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPickedWithIndex(String result, int position) {
        if (TextUtils.isEmpty(result)) {
            activity.highSchool.setText("");
        } else {
            activity.highSchool.setText(result);
            // The picker's position is passed to loadColleges as the region id.
            activity.presenter.loadColleges(position);
        }
    }

    @Override
    public void onPicked(String result) {
        if (TextUtils.isEmpty(result)) {
            activity.highSchool.setText("");
        } else {
            // The region picker reports the picked region's id: its name goes to the header and
            // its colleges are loaded.
            activity.highSchool.setText(activity.findRegionName(result));
            try {
                // A non-numeric id throws here and is swallowed, so the header changes but no
                // colleges load.
                activity.presenter.loadColleges(Integer.parseInt(result));
            } catch (Exception e) {

            }
        }
    }
}
