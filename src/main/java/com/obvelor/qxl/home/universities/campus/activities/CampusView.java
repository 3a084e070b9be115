/*
 * Contract the campus presenter and its callback use to reach the screen: onShow supplies the
 * Activity used as context, and showImages receives a loaded image list.
 */
package com.obvelor.qxl.home.universities.campus.activities;

import android.app.Activity;

import com.obvelor.qxl.common.account.ActivityHost;
import com.obvelor.qxl.home.universities.campus.models.CollegeImage;

import java.util.List;

public interface CampusView extends ActivityHost {
    @Override
    Activity onShow();

    void showImages(List<CollegeImage> images);
}
