/*
 * Closing task of SerialUploader's upload batch: i() returns a fixed description string, and a()
 * hands it to the empty onDone hook. Results arrive through worker messages instead.
 */
package com.obvelor.qxl.common.oss.presenters.impl;

import com.litesuits.android.async.m;

class UploadAllDoneTask extends m {
    final SerialUploader uploader;

    UploadAllDoneTask(SerialUploader uploader) {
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
