/*
 * Click handler for the skippable update dialog. It opens the Version's URL with an ACTION_VIEW
 * intent from the host activity and leaves MainTagActivity running.
 */
package com.obvelor.qxl.main.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obvelor.qxl.common.models.Version;

class VersionUpdateClickListener implements View.OnClickListener {
  final MainTagActivity activity;

  final Version version;

  VersionUpdateClickListener(MainTagActivity activity, Version version) {
    this.activity = activity;
    this.version = version;
  }

  @Override public void onClick(View view) {
    Uri uri = Uri.parse(version.getUrl());
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    activity.getHostActivity().startActivity(intent);
  }
}
