package com.obvelor.qxl.main.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obvelor.qxl.common.models.Version;

class ForceUpdateClickListener implements View.OnClickListener {
  final MainTagActivity activity;

  final Version version;

  ForceUpdateClickListener(MainTagActivity activity, Version version) {
    this.activity = activity;
    this.version = version;
  }

  /**
   * Finishes this activity. The button dismisses the dialog before this runs, and
   * UpdateDismissListener has already opened the download URL, so it is not opened twice. With a
   * forced update the user cannot keep using this screen.
   */
  @Override public void onClick(View view) {
    activity.finish();
  }
}
