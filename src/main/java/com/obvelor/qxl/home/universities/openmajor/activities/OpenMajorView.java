/*
 * Callbacks the presenter uses to reach the majors screen: its host activity and the call that
 * builds the degree tabs.
 */
package com.obvelor.qxl.home.universities.openmajor.activities;

import android.app.Activity;

import com.obvelor.qxl.common.account.ActivityHost;

public interface OpenMajorView extends ActivityHost {
    @Override
    Activity onShow();

    /**
     * 显示学科
     */
    void showTabs(String[] levels);
}
