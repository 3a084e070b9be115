/*
 * Contract for a screen that shows one loaded page, reports messages as toasts and exposes its
 * activity.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import android.app.Activity;

import com.obvelor.qxl.xiaoquan.funnews.models.http.PageResponse;

public interface SimplePageView {

    void showPage(PageResponse response);
    void showToast(String s);
    Activity getActivity();

}
