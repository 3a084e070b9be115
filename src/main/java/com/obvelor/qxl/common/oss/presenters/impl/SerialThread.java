/*
 * Worker thread: unless it is already interrupted, it prepares a Looper, publishes a
 * SerialMessageHandler in workerHandler, and loops until the Looper quits.
 */
package com.obvelor.qxl.common.oss.presenters.impl;

import android.os.Looper;

class SerialThread extends Thread {
    final SerialUploader uploader;

    SerialThread(SerialUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        if (Thread.interrupted()) {
            return;
        }
        Looper.prepare();
        uploader.workerHandler = new SerialMessageHandler(this);
        Looper.loop();
    }
}
