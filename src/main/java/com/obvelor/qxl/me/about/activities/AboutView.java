/*
 * Lets a presenter reach the hosting Activity and show or hide its loading indicator.
 */
package com.obvelor.qxl.me.about.activities;

import android.app.Activity;

public interface AboutView {

    Activity onShow();
    void showLoading();
    void hideLoading();

}
