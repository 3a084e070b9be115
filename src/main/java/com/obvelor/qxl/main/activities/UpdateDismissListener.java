/*
 * When the forced-update dialog is dismissed, parses the Version's URL and starts an ACTION_VIEW
 * intent for it from the host activity. It then finishes MainTagActivity, so the screen closes
 * whenever that dialog does.
 */
package com.obvelor.qxl.main.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obvelor.qxl.common.models.Version;

class UpdateDismissListener implements DialogInterface.OnDismissListener {
  final MainTagActivity activity;

  final Version version;

  UpdateDismissListener(MainTagActivity activity, Version version) {
    this.activity = activity;
    this.version = version;
  }

  @Override public void onDismiss(DialogInterface dialog) {
    Uri uri = Uri.parse(version.getUrl());
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    activity.getHostActivity().startActivity(intent);

    activity.finish();
  }
}
