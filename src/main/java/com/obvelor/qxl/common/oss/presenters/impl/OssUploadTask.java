/*
 * Runs one SerialUploader.putFile call for a given upload type, file path and object key as an m
 * task. i returns the type as the task result, and a hands it on to onPostResult.
 */
package com.obvelor.qxl.common.oss.presenters.impl;

import com.litesuits.android.async.m;

class OssUploadTask extends m {

    final SerialUploader presenter;
    final int type;
    final String filePath;
    final String fileKey;

    OssUploadTask(SerialUploader presenter, int type, String filePath, String fileKey) {
        this.presenter = presenter;
        this.type = type;
        this.filePath = filePath;
        this.fileKey = fileKey;
    }

    // the library's untyped callbacks forward to the typed methods below
    @Override
    protected void a(Object result) {
        // The cast requires an Integer result; any other object throws ClassCastException.
        onPostResult((Integer) result);
    }

    @Override
    protected Object i() {
        return uploadInBackground();
    }

    /**
     * putFile runs on the calling thread before the type is returned, so the result is only
     * produced after putFile returns.
     */
    protected Integer uploadInBackground() {
        presenter.putFile(type, filePath, fileKey);
        return type;
    }

    @Override
    protected void d() {

    }

    protected void onPostResult(Integer param) {

    }
}
