/*
 * Callbacks a presenter uses to deliver college lists, plain or retryable errors, and the host
 * activity.
 */
package com.obvelor.qxl.home.majors.details.fragment;

import android.app.Activity;

import com.obvelor.qxl.common.models.BaseItem;

import java.util.List;

public interface CollegeListView {
    void showColleges(List<BaseItem> items);
    void showError(String error);
    void showRetryError(String error);
    Activity getFragment();
}
