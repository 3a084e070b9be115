/*
 * Lets a presenter obtain the hosting Activity without depending on its concrete class.
 */
package com.obvelor.qxl.home.chooseprovince.activities;

import android.app.Activity;

public interface ActivityProvider {
    Activity onShow();
}
