/*
 * Runs on SerialThread's Looper and collects upload results for SerialUploader. Once cancelled is
 * set, it ignores every message. Code 2 adds an uploaded URL, and when the count equals files it
 * releases everything and reports success. Code 3 releases everything and reports failure.
 */
package com.obvelor.qxl.common.oss.presenters.impl;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class SerialMessageHandler extends Handler {
    final SerialThread thread;

    SerialMessageHandler(SerialThread thread) {
        this.thread = thread;
    }

    @Override
    public void handleMessage(Message message) {
        if (thread.uploader.cancelled) {
            return;
        }
        if (message == null) {
            return;
        }

        Bundle b = message.getData();
        switch (message.what) {
            case 2:
                String uploaded = b.getString("uploadFilePath");
                b.getInt("id");
                thread.uploader.uploadedUrls.add(uploaded);
                if (thread.uploader.uploadedUrls.size() == thread.uploader.files.size()) {
                    thread.uploader.releaseAll();
                    thread.uploader.onSuccess();
                }
                break;
            case 3:
                thread.uploader.releaseAll();
                thread.uploader.onFail();
                break;
        }
    }
}
