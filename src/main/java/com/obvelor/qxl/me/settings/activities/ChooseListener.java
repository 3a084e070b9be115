/*
 * Handles a choice in the head-image picker dialog. Index 0 starts a camera capture and index 1
 * starts a gallery pick. The activity's onActivityResult receives the result under the matching
 * CropHelper request code.
 */
package com.obvelor.qxl.me.settings.activities;

import android.content.Intent;

import com.obvelor.qxl.common.widgets.dialog.ChooseDialog;
import com.obvelor.qxl.common.widgets.pickpic.CropHelper;

class ChooseListener implements ChooseDialog.OnChooseListener {
  private final MeSettingActivity activity;

  ChooseListener(MeSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMenuClick(int which) {
    Intent intent;
    switch (which){
      case 0:
        activity.dismissPickDialog();
        // The capture URI is kept in the activity's cropParams, the same object that getCropParams
        // returns, and is also handed to the capture intent.
        activity.cropParams.uri = CropHelper.buildUri();
        intent = CropHelper.buildCaptureIntent(activity.cropParams.uri);
        activity.startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
        break;
      case 1:
        activity.dismissPickDialog();
        intent = CropHelper.buildCropFromGalleryIntent();
        activity.startActivityForResult(intent, CropHelper.REQUEST_PICK);
        break;
      default:
        break;
    }
  }
}
