/*
 * Contract the major-detail presenter drives: onShow supplies the Activity its HTTP helper is
 * built with, and each load ends in showMajorDetail or showError.
 */
package com.obvelor.qxl.home.majors.details.activiters;

import android.app.Activity;

import com.obvelor.qxl.home.majors.details.models.MajorDetail;

public interface MajorDetailView {
    Activity onShow();

    void showMajorDetail(MajorDetail detail);

    void showError(String msg);
}
