/*
 * Callback interface through which a result code and intent are handed back to an activity.
 */
package com.obvelor.qxl.home.majors.findmajor.activities;

import android.content.Intent;

public interface ActivityResultListener {
    void onResultReceived(int resultCode, Intent data);
}
