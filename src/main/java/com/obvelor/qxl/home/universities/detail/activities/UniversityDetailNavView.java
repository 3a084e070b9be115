/*
 * Contract through which a presenter shows either an error message or the loaded university
 * detail.
 */
package com.obvelor.qxl.home.universities.detail.activities;

import android.app.Activity;

import com.obvelor.qxl.common.models.UniversityDetail;

public interface UniversityDetailNavView {
    void showError(String msg);

    void showDetail(UniversityDetail data);

    Activity getActivity();
}
