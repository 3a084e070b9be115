/*
 * Callbacks for a paged notice screen: the host Activity, its preferences, an active check, error
 * display and delivery of each loaded PageResponse.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

import android.app.Activity;
import android.content.SharedPreferences;

import com.obvelor.qxl.xiaoquan.funnews.models.http.PageResponse;

public interface NoticeView {

    Activity getActivity();

    SharedPreferences getPreferences();

    boolean isActive();

    void showError(String message);

    void onPageLoaded(PageResponse response);
}
