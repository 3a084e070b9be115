/*
 * Worker thread that prepares a Looper, publishes a BatchMessageHandler bound to it in
 * uploader.workerHandler, then loops until the Looper quits.
 */
package com.obvelor.qxl.common.oss.presenters.impl;

import android.os.Looper;

class BatchThread extends Thread {
    final BatchUploader uploader;

    BatchThread(BatchUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        Looper.prepare();
        uploader.workerHandler = new BatchMessageHandler(this);
        Looper.loop();
    }
}
