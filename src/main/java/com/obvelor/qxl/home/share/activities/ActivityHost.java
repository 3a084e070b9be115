/*
 * Gives access to the backing Activity; ShareActivity returns itself.
 */
package com.obvelor.qxl.home.share.activities;

import android.app.Activity;

public interface ActivityHost {
    Activity getActivity();
}
