package com.obvelor.qxl.common.widgets.pickpic;

import android.app.Activity;
import android.net.Uri;

/** Receives what CropHelper.handleResult makes of a camera, gallery or crop result. */
public interface CropHandler {
    void onPhotoCropped(Uri uri);

    void onCropCancel();

    void onCropFailed(String message);

    CropParams getCropParams();

    Activity getContext();
}
