/*
 * Contract for a host that returns its current Activity and opens a page given a string and an
 * integer type.
 */
package com.obvelor.qxl.common.account;

import android.app.Activity;

public interface ActivityHost {

    public Activity onShow();

    void openPage(String page, int type);
}
