/*
 * Calls the screen makes on its presenter: loading a college and its follow state, and building
 * info rows.
 */
package com.obvelor.qxl.home.universities.detail.callbacks;

import android.view.View;

import java.util.List;

public interface DetailActions {

    void loadCollege(int collegeId);

    void addDetailRow(String title, String value);

    void showInfoGroup(List<View> views, String title);

    void loadCollegeFollow(int collegeId);
}
