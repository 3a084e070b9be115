/*
 * Click handler for the recommendation warning dialog; it opens the major version test from the
 * activity it was given.
 */
package com.obvelor.qxl.home.charactertest.activities;

import android.app.Activity;
import android.view.View;

import com.obvelor.qxl.common.util.Navigator;

class RecommendConfirmListener implements View.OnClickListener {
    final CharacterInclinationActivity inclinationActivity;
    final Activity activity;

    RecommendConfirmListener(CharacterInclinationActivity inclinationActivity, Activity activity) {
        this.inclinationActivity = inclinationActivity;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Navigation happens only when a non-null view is passed.
        if (v != null) {
            Navigator.openMajorVersion(activity);
        }
    }
}
