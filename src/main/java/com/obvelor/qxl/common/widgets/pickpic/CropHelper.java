package com.obvelor.qxl.common.widgets.pickpic;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Intents for taking a photo, picking one from the gallery and cropping it, and what to do with
 * their results. Request codes: 128 camera, 129 gallery, 127 crop.
 */
public class CropHelper {

    public static final int REQUEST_CROP = 127;
    public static final int REQUEST_CAMERA = 128;
    public static final int REQUEST_PICK = 129;
    public static final String CROP_CACHE_FOLDER = "PhotoCropper";

    /** A new file uri in the crop cache folder, named by the current time. */
    public static Uri buildUri() {
        File dir = new File(Environment.getExternalStorageDirectory(), CROP_CACHE_FOLDER);
        dir.mkdirs();
        return Uri.fromFile(new File(dir, String.format("image-%d.jpg", System.currentTimeMillis())));
    }

    public static Intent buildCaptureIntent(Uri uri) {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri);
    }

    public static Intent buildCropFromGalleryIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(CropParams.CROP_TYPE);
        return intent;
    }

    /** The system crop of source, written to params.uri. */
    public static Intent buildCropFromUriIntent(Uri source, CropParams params) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, params.type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("scale", params.scale);
        intent.putExtra("aspectX", params.aspectX);
        intent.putExtra("aspectY", params.aspectY);
        intent.putExtra("outputX", params.outputX);
        intent.putExtra("outputY", params.outputY);
        intent.putExtra("return-data", params.returnData);
        intent.putExtra("outputFormat", params.outputFormat);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, params.uri);
        return intent;
    }

    public static void handleResult(CropHandler handler, int requestCode, int resultCode, Intent data) {
        handleResult(handler, requestCode, resultCode, data, null);
    }

    /**
     * A camera result (128) is the photo at uri (or the params' uri); a gallery result (129) the
     * image the data names. Either is cropped (127) when the params ask for it, else handed on as
     * it is. A crop result hands on the params' uri.
     */
    public static void handleResult(CropHandler handler, int requestCode, int resultCode, Intent data, Uri uri) {
        if (handler == null) return;
        if (resultCode == Activity.RESULT_CANCELED) {
            handler.onCropCancel();
            return;
        }
        if (resultCode != Activity.RESULT_OK) return;
        CropParams params = handler.getCropParams();
        if (params == null) {
            handler.onCropFailed("CropHandler's params MUST NOT be null!");
            return;
        }
        switch (requestCode) {
            case REQUEST_CAMERA:
                cropOrDeliver(handler, params, uri != null ? uri : params.uri);
                break;
            case REQUEST_PICK:
                if (data == null || data.getData() == null) {
                    handler.onCropFailed("Returned data is null " + data);
                } else {
                    cropOrDeliver(handler, params, data.getData());
                }
                break;
            case REQUEST_CROP:
                // The crop was written to params.uri (callers may have set a new uri after
                // construction, so it is read from the uri rather than from outPutPath).
                File out = params.uri != null && params.uri.getPath() != null ? new File(params.uri.getPath())
                        : params.outPutPath == null ? null : new File(params.outPutPath);
                if (out != null && out.exists() && out.length() > 0) {
                    handler.onPhotoCropped(params.uri);
                } else if (data != null && data.getData() != null) {
                    handler.onPhotoCropped(data.getData());
                } else {
                    handler.onCropFailed("Crop result is empty");
                }
                break;
            default:
                break;
        }
    }

    private static void cropOrDeliver(CropHandler handler, CropParams params, Uri source) {
        Activity context = handler.getContext();
        if (params.crop && context != null) {
            try {
                context.startActivityForResult(buildCropFromUriIntent(source, params), REQUEST_CROP);
                return;
            } catch (ActivityNotFoundException e) {
                // No crop app: the picture is used as it is.
            }
        }
        handler.onPhotoCropped(source);
    }

    /** Deletes the cached crop output at path, if there is one. */
    public static boolean clearCachedCropFile(String path) {
        if (path == null) return false;
        File file = new File(path);
        return file.exists() && file.delete();
    }
}
