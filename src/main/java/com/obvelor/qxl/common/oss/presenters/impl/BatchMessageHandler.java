/*
 * Runs on BatchThread's Looper and turns BatchUploader's status messages into batch progress. Code
 * 0 records a compressed path, and when the count matches files it signals the main handler to
 * upload. Codes 1 and 4 fail the batch. Code 3 records an uploaded URL, and once every file has
 * one it cleans up, reports success and ends the loop. The failed flag is read and written only on
 * this thread.
 */
package com.obvelor.qxl.common.oss.presenters.impl;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;

class BatchMessageHandler extends Handler {
    final BatchThread thread;
    private boolean failed;

    BatchMessageHandler(BatchThread thread) {
        this.thread = thread;
    }

    @Override
    public void handleMessage(Message message) {

        if (message == null) {
            return;
        }

        Bundle b = message.getData();
        switch (message.what) {
            case 0:
                String file0 = b.getString("localFilePath");
                String targetPath = b.getString("targetFilePath");
                b.getInt("id");
                File local = new File(file0);
                File temp = new File(targetPath);
                // Only an output smaller than its source goes on the delete list; an output that
                // is not smaller stays on disk but still counts toward completion below.
                if (local != null && temp != null) {
                    if (local.length() > temp.length()) {
                        thread.uploader.compressedFiles.add(temp);
                    }
                }
                thread.uploader.compressedPaths.add(targetPath);
                // After a failure, compressions still arriving are cleaned up at once and never
                // trigger the upload.
                if (failed) {
                    thread.uploader.deleteCompressed();
                    break;
                }
                // Counts are compared, not ids: with 3 files, the third code-0 message sends code
                // 2, whichever file it came from.
                if (thread.uploader.compressedPaths.size() == thread.uploader.files.size()) {
                    // 通知全部压缩完成
                    thread.uploader.mainHandler.sendEmptyMessage(2);
                }
                break;
            // One failed compression (1) or upload (4) fails the whole batch, reported once.
            case 1:
            case 4:
                thread.uploader.deleteCompressed();
                if (!failed) {
                    failed = true;
                    thread.uploader.onFail();
                }
                // Code 4 comes from an upload, which starts only once every file is compressed, or
                // from a start that failed to queue; no copy can still arrive, so the worker ends.
                if (message.what == 4) {
                    getLooper().quit();
                }
                break;
            case 3: {
                String uploaded = b.getString("uploadFilePath");
                b.getInt("id");
                thread.uploader.uploadedUrls.add(uploaded);
                // With 3 files, the third code 3 deletes the tracked outputs, posts success with
                // all 3 URLs and ends the loop.
                if (thread.uploader.uploadedUrls.size() == thread.uploader.files.size()) {
                    thread.uploader.deleteCompressed();
                    thread.uploader.onSuccess();
                    getLooper().quit();
                }
                break;
            }
        }
    }
}
