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
   * Opens the download URL and then finishes this activity. With a forced update the user cannot
   * keep using this screen.
   */
  @Override public void onClick(View view) {
    Uri uri = Uri.parse(version.getUrl());
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    activity.getHostActivity().startActivity(intent);

    activity.finish();
  }
}
