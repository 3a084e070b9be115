/*
 * Contract the detail screen implements for its presenter: showing the detail, messages and
 * section titles, adding info views, and exposing its scroll view and host activity.
 */
package com.obvelor.qxl.home.universities.detail.activities;

import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;

import com.obvelor.qxl.common.models.UniversityDetail;

public interface UniversityDetailView {
    void showDetail(UniversityDetail data);

    void showMessage(String msg);

    void setLoading(boolean isFocus);

    void showItems(String[] titles);

    void addInfoView(View body);

    ScrollView getContentScrollView();

    void setTitle(String title);

    Activity getActivity();

    ScrollView onShow();
}
