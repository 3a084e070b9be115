/*
 * Describes one image-upload event: a Bundle whose KEY_TYPE entry holds one of the EVENT_* values,
 * and the PictureAction scene it belongs to. The uploaders fill the Bundle and post an instance on
 * EventBus. KEY_POSITION goes with EVENT_TIP, and KEY_IMAGE_URL carries the uploaded URL list with
 * EVENT_POST_SUCCESS.
 */
package com.obvelor.qxl.common.oss.models;

import android.os.Bundle;

/**
 * 图片上传的事件。
 */
public class ImageEventType {
    //事件的type
    public static final String EVENT_POST_SUCCESS = "event_post_success";
    public static final String EVENT_POST_FAIL = "event_post_fail";
    public static final String EVENT_TIP = "event_tip";

    //事件的参数
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_POSITION = "key_position";

    public static final String KEY_IMAGE_URL = "key_image_url";

    protected Bundle mBundle;
    protected PictureAction mType;

    public ImageEventType(Bundle bundle,PictureAction type) {
        mBundle = bundle;
        mType = type;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public PictureAction getType() {
        return mType;
    }
}
