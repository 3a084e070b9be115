package com.obvelor.qxl.me.selectuniversity.activities;

import android.text.TextUtils;

import com.obvelor.qxl.common.util.PickerDialogs;

/**
 * Handles the multi-level picker used for middle schools, which reports through onPicked.
 */
class MiddleSchoolPickCallback implements PickerDialogs.PickListener {
    final SelectUniversityActivity activity;

    MiddleSchoolPickCallback(SelectUniversityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPickedWithIndex(String result, int position) {
        if (TextUtils.isEmpty(result)) {
            activity.highSchool.setText("");
        } else {
            activity.highSchool.setText(result);
            // The picker position is sent as the region id of the network request.
            activity.presenter.loadMiddleSchools(position);
        }
    }

    @Override
    public void onPicked(String result) {
        // The region picker reports the picked region's id: its name goes to the header and its
        // middle schools are loaded.
        if (TextUtils.isEmpty(result)) {
            activity.highSchool.setText("");
        } else {
            activity.highSchool.setText(activity.findRegionName(result));
            try {
                activity.presenter.loadMiddleSchools(Integer.parseInt(result));
            } catch (Exception e) {
            }
        }
    }
}
