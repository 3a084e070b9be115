/*
 * Callbacks the find-major code uses to drive its screen. Progress, empty and error states come in
 * show/hide pairs, and each kind of request has its own failure hook. Results arrive as a list of
 * MajorTypeDao, a MajorList or a list of Major.
 */
package com.obvelor.qxl.home.majors.findmajor.view.listener;

import com.obvelor.qxl.common.db.models.MajorList;
import com.obvelor.qxl.common.db.models.MajorTypeDao;
import com.obvelor.qxl.home.majors.findmajor.models.Major;

import java.util.List;

/**
 * What the find-major model reports back: load states, failures and the loaded types and majors.
 */
public interface MajorView {
    void showProgress();

    void hideProgress();

    void showEmpty();

    void hideEmpty();

    void showError();

    void hideError();

    void onMajorLookupFailed();

    void onMajorListFailed();

    void onRefresh();

    void onMajorDetailFailed();

    void onMajorDetailLoaded();

    void onMajorTypeFailed();

    void showMajorTypes(List<MajorTypeDao> majors);

    void onMajorTypesEmpty();

    void showMajorList(MajorList majorList);

    void showMajors(List<Major> majors);
}
