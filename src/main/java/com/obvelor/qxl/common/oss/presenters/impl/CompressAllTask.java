/*
 * Its i() runs SerialUploader.compressAll. If that throws, it logs the exception, releases the
 * task, compressor, worker and temp files, and reports failure; it returns 0 either way.
 */
package com.obvelor.qxl.common.oss.presenters.impl;

import com.litesuits.android.async.m;
import com.obvelor.qxl.common.util.ExceptionUtil;

class CompressAllTask extends m {
    final SerialUploader uploader;

    CompressAllTask(SerialUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    protected Object i() {
        return runCompressAll();
    }

    protected Integer runCompressAll() {
        try {
            uploader.compressAll();
        } catch (Exception e) {
            ExceptionUtil.logException(e);

            uploader.releaseAll();
            uploader.onFail();
        }
        return 0;
    }
}
