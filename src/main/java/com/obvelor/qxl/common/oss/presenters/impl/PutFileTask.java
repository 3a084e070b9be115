/*
 * Wraps one upload in BatchUploader's batch: i() calls putFile with the stored index, object key
 * and local path, then returns the index, which a() passes to the empty onUploaded hook.
 */
package com.obvelor.qxl.common.oss.presenters.impl;

import com.litesuits.android.async.m;

class PutFileTask extends m {
    final BatchUploader uploader;
    final int index;
    final String localPath;
    final String remotePath;

    /**
     * The key comes before the local path here, matching createPutTask's (id, key, path) order.
     */
    PutFileTask(BatchUploader uploader, int index, String remotePath, String localPath) {
        this.uploader = uploader;
        this.index = index;
        this.remotePath = remotePath;
        this.localPath = localPath;
    }

    @Override
    protected void d() {
    }

    @Override
    protected Object i() {
        return doUpload();
    }

    @Override
    protected void a(Object result) {
        onUploaded((Integer) result);
    }

    protected Integer doUpload() {
        uploader.putFile(index, remotePath, localPath);
        return index;
    }

    protected void onUploaded(Integer integer) {

    }
}
