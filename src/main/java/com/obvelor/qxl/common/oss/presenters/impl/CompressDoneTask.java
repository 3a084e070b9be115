/*
 * Closing task of BatchUploader's compression batch: i() returns a fixed description string, and
 * a() hands it to the empty onDone hook. Completion itself is signalled by worker messages.
 */
package com.obvelor.qxl.common.oss.presenters.impl;

import com.litesuits.android.async.m;

class CompressDoneTask extends m {
    final BatchUploader uploader;

    CompressDoneTask(BatchUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    protected Object i() {
        return describe();
    }

    @Override
    protected void a(Object result) {
        onDone((String) result);
    }

    protected String describe() {
        return "执行任务";
    }

    protected void onDone(String describe) {

    }
}
