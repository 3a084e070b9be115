/*
 * Uploads a list of local image files to a fixed OSS bucket one at a time, then reports the
 * outcome as ImageEventType events on the default EventBus. start hands the work to a new thread
 * running UploadStarter, which resets the shared index and URL list before calling uploadNext.
 * Each uploadNext either starts one asynchronous put, whose ImageUploadCallback appends a URL,
 * increments index and calls uploadNext again, or ends the run. The run ends with one success
 * event carrying all URLs once index reaches the list size, or with one fail event at the first
 * unusable file or failed put.
 */
package com.obvelor.qxl.common.oss.presenters.impl;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.obvelor.qxl.common.oss.models.ImageEventType;
import com.obvelor.qxl.common.oss.models.PictureAction;
import com.obvelor.qxl.common.oss.presenters.base.OssUploader;
import com.obvelor.qxl.common.oss.presenters.base.Startable;
import com.obvelor.qxl.common.util.ImageFileUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

public class ImageUploadPresenter extends OssUploader implements Startable {

    private final String tag = ImageUploadPresenter.class.getSimpleName();
    private PictureAction pictureAction;

    public ImageUploadPresenter(PictureAction pictureAction, Context context, String keyPrefix, ArrayList<String> files) {
        // The endpoint and bucket are fixed here; only the key prefix and the file list come from
        // the caller.
        super(context, "oss-cn-hangzhou.aliyuncs.com", "upublic-release", keyPrefix, files);
        this.pictureAction = pictureAction;
    }

    /**
     * Position of the next file to upload; UploadStarter and ImageUploadCallback change it
     * directly, so it stays package-private.
     */
    int index = 0;
    protected String currentPath;


    @Override
    public void start() {
        //异步上传
        new Thread(new UploadStarter(this)).start();
    }

    /**
     * With an empty list, index 0 is not below size 0, so the success event is posted at once with
     * an empty URL list.
     */
    public void uploadNext(){
        if(index < files.size()) {
            currentPath = files.get(index);

            String ext = ImageFileUtil.getExtension(currentPath);
            // The generated object key replaces the inherited keyPrefix field and is used as the
            // put's key below.
            keyPrefix = newObjectKey(ext);

            // An empty key, an empty path or a path with no file on disk each post the fail event
            // and start no put, so the remaining files are not uploaded.
            if(keyPrefix.equals("")){
                onFail();
            }else if (TextUtils.isEmpty(currentPath)){
                onFail();
            }else if (!new File(currentPath).exists()){
                onFail();
            }else {
                PutObjectRequest put = new PutObjectRequest(bucket, keyPrefix, currentPath);
                // Returns without waiting; the next step happens when ImageUploadCallback is
                // invoked.
                ossClient.asyncPutObject(put, new ImageUploadCallback(this));
            }

        }else{
            onSuccess();
        }
    }




    @Override
    public void onSuccess() {
        Bundle b = new Bundle();
        b.putString(ImageEventType.KEY_TYPE, ImageEventType.EVENT_POST_SUCCESS);
        b.putStringArrayList(ImageEventType.KEY_IMAGE_URL, uploadedUrls);
        EventBus.getDefault().post(new ImageEventType(b, pictureAction));
    }

    @Override
    public void onFail() {
        Bundle b = new Bundle();
        b.putString(ImageEventType.KEY_TYPE, ImageEventType.EVENT_POST_FAIL);
        EventBus.getDefault().post(new ImageEventType(b, pictureAction));
    }

    @Override
    public void onTip(int position) {
        Bundle b = new Bundle();
        b.putString(ImageEventType.KEY_TYPE, ImageEventType.EVENT_TIP);
        b.putInt(ImageEventType.KEY_POSITION, position);
        EventBus.getDefault().post(new ImageEventType(b, pictureAction));
    }



}
