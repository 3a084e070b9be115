/*
 * On what 2, sent once the count of compressed files reaches the count of sources, it starts
 * uploading the compressed files on this handler's thread.
 */
package com.obvelor.qxl.common.oss.presenters.impl;

import android.os.Handler;
import android.os.Message;

class BatchHandler extends Handler {
    final BatchUploader uploader;

    BatchHandler(BatchUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void handleMessage(Message msg) {
        // 全部压缩完成
        if (msg.what == 2) {
            uploader.uploadCompressed();
        }
    }
}
