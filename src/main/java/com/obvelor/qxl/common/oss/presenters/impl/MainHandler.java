/*
 * For SerialUploader: on what 1 (msgFinish, all files compressed) it cancels the compress task and
 * frees the compressor, then starts uploading.
 */
package com.obvelor.qxl.common.oss.presenters.impl;

import android.os.Handler;
import android.os.Message;

class MainHandler extends Handler {
    final SerialUploader serialUploader;

    MainHandler(SerialUploader serialUploader) {
        this.serialUploader = serialUploader;
    }

    @Override
    public void handleMessage(Message msg) {
        // 全部压缩完成
        if (msg.what == 1) {
            serialUploader.releaseResources();
            serialUploader.uploadAll();
        }
    }
}
