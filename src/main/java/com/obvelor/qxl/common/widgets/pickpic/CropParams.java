package com.obvelor.qxl.common.widgets.pickpic;

import android.app.Activity;
import android.net.Uri;

import com.obvelor.qxl.common.util.ImageFileUtil;

import java.io.File;

/**
 * Where a photo or its crop is written (uri, outPutPath) and how it is cropped. The no-argument
 * form is for an avatar: a square 300x300 crop into the crop cache. The (activity, fileName) form
 * is for a picture to post: the photo is taken as it is, into the pictures folder.
 */
public class CropParams {

    public static final String CROP_TYPE = "image/*";
    public static final String OUTPUT_FORMAT = "JPEG";

    public Uri uri;
    public String outPutPath;
    public String type = CROP_TYPE;
    public String outputFormat = OUTPUT_FORMAT;
    public boolean crop = true;
    public boolean scale = true;
    public boolean returnData = false;
    public int aspectX = 1;
    public int aspectY = 1;
    public int outputX = 300;
    public int outputY = 300;

    public CropParams() {
        uri = CropHelper.buildUri();
        outPutPath = uri.getPath();
    }

    public CropParams(Activity activity, String fileName) {
        File file = ImageFileUtil.getImageFile(activity, fileName);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        uri = Uri.fromFile(file);
        outPutPath = file.getPath();
        crop = false;
    }
}
