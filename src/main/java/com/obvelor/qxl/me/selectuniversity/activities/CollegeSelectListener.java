/*
 * The view side of the school selection screen: the presenter pushes college and middle-school
 * lists, the region picker and progress state through it, and returnCollege or returnMiddleSchool
 * hand the chosen school back to the caller.
 */
package com.obvelor.qxl.me.selectuniversity.activities;

import android.app.Activity;

import com.obvelor.qxl.common.callback.LoadingView;
import com.obvelor.qxl.common.db.models.CollegeDao;
import com.obvelor.qxl.common.db.models.Regisions;
import com.obvelor.qxl.common.models.MiddleSchool;

import java.util.List;

public interface CollegeSelectListener extends LoadingView {

    void showColleges(List<CollegeDao> colleges);

    void showMiddleSchools(List<MiddleSchool> middleSchools);

    void pickRegion();

    void showRegionPicker(List<Regisions> regions);

    void returnCollege(CollegeDao college);

    void returnMiddleSchool(MiddleSchool middleSchool);

    void showProgress();

    void hideProgress();

    Activity getActivity();

}
