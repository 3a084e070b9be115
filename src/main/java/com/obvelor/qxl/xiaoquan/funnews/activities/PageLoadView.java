/*
 * Contract for a view that receives either a loaded page or an error message, and exposes its host
 * activity through getActivity2.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import android.app.Activity;

import com.obvelor.qxl.xiaoquan.funnews.models.http.PageResponse;

public interface PageLoadView {
    void showPage(PageResponse response);
    void showError(String error);
    Activity getActivity2();
}
