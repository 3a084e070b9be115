/*
 * Wraps one file's compression in BatchUploader's batch. i() calls compressFile with the stored
 * index, source path, output name and extension, then returns the index, which a() passes to the
 * empty onCompressed hook. The outcome itself travels as a worker message sent by compressFile.
 */
package com.obvelor.qxl.common.oss.presenters.impl;

import com.litesuits.android.async.m;

class CompressTask extends m {
    final BatchUploader uploader;
    final int index;
    final String inEndpoint;
    final String outEndpoint;
    final String extension;

    CompressTask(BatchUploader uploader, int index, String localPath,
                 String temporaryPath, String extension) {
        this.uploader = uploader;
        this.index = index;
        // localPath becomes inEndpoint and temporaryPath becomes outEndpoint; this argument order
        // must match createCompressTask's.
        this.inEndpoint = localPath;
        this.outEndpoint = temporaryPath;
        this.extension = extension;
    }

    @Override
    protected void d() {
    }

    @Override
    protected Object i() {
        return doCompress();
    }

    @Override
    protected void a(Object result) {
        onCompressed((Integer) result);
    }

    protected Integer doCompress() {
        uploader.compressFile(index, inEndpoint, outEndpoint,
                extension);
        return index;
    }

    protected void onCompressed(Integer integer) {

    }
}
