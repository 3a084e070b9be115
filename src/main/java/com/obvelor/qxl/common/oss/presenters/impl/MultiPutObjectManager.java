/*
 * Lazily created singleton that picks an uploader for each request. startUpload maps the scene to
 * a key folder, records the mode, and starts a SerialUploader for ASYNC or an ImageUploadPresenter
 * for ORDER. cancelUpload acts on the mode recorded last, and only one uploader per mode is held,
 * so a new start replaces the reference to the previous one.
 */
package com.obvelor.qxl.common.oss.presenters.impl;

import android.content.Context;

import com.obvelor.qxl.common.oss.models.PictureAction;
import com.obvelor.qxl.common.oss.presenters.base.BasePresenter;

import java.util.ArrayList;

/**
 * 上传的管理器
 * 这是一层的封装，根据不同的type，使用相应的上传方式进行上传。
 */
public class MultiPutObjectManager extends BasePresenter {
    public static enum Type {
        ASYNC, ORDER
    }

    private static MultiPutObjectManager instance = null;
    protected Type uploadType = Type.ASYNC;
    protected ImageUploadPresenter orderUploader;
    protected SerialUploader serialUploader;

    private MultiPutObjectManager() {
    }

    public static MultiPutObjectManager getInstance() {
        if (instance == null) {
            instance = new MultiPutObjectManager();
        }
        return instance;
    }

    /**开始上传。*/
    public void startUpload(Type type, PictureAction actionType, Context context, ArrayList<String> photos) {
        // Any null argument returns without starting anything or changing uploadType.
        if (context == null) return;
        if (photos == null) return;
        if (actionType == null) return;
        if (type == null) return;
        String folder = null;
        // Each scene gets its folder plus android_; for example, FUN makes newObjectKey produce
        // keys like fun/android_<uuid>.png.
        if (actionType == PictureAction.QUESTION) {
            folder = "question/android_";
        } else if (actionType == PictureAction.FUN) {
            folder = "fun/android_";
        } else if (actionType == PictureAction.COLLEGE) {
            folder = "college/android_";
        } else if (actionType == PictureAction.FACE) {
            folder = "face/android_";
        } else if (actionType == PictureAction.NEWS) {
            folder = "news/android_";
        }
        this.uploadType = type;
        if (type == Type.ASYNC) {
            serialUploader = new SerialUploader(actionType, context, folder, photos);
            serialUploader.start();
        } else if (type == Type.ORDER) {
            orderUploader = new ImageUploadPresenter(actionType, context, folder, photos);
            orderUploader.start();
        }
    }

    public void cancelUpload() {
        // ASYNC sets cancelled, which releases the task, compressor, worker and temp files and
        // silences later success or failure events; ORDER only drops the reference.
        if (uploadType == Type.ASYNC) {
            if (serialUploader != null) {
                serialUploader.setCancelled(true);
                serialUploader = null;
            }
        } else if (uploadType == Type.ORDER) {
            if (orderUploader != null) {
                orderUploader = null;
            }
        }
    }
}
