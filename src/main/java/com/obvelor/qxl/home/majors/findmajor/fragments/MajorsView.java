/*
 * Declares what a majors presenter calls on its screen: showing types, majors and the type/major
 * tree, selecting a type by position, and reaching the host activity.
 */
package com.obvelor.qxl.home.majors.findmajor.fragments;

import android.app.Activity;

import com.obvelor.qxl.common.callback.LoadingView;
import com.obvelor.qxl.common.db.models.MajorList;
import com.obvelor.qxl.common.db.models.MajorTypeDao;
import com.obvelor.qxl.home.majors.findmajor.models.Major;

import java.util.List;

public interface MajorsView extends LoadingView {
    void showMajorTypes(List<MajorTypeDao> items);
    void showMajors(List<Major> events);
    void setMajorTypes(List<MajorTypeDao> events);
    Activity getHostActivity();
    void onItemClick(int position);
    public void showMajorList(MajorList majors);
}
