/*
 * OSS completion callback for one BatchUploader put. On success it builds "oss:/" plus the object
 * key, so key fun/android_x.png gives oss:/fun/android_x.png, and sends it as code 3 with the
 * index. On failure it prints any client exception and sends code 4, which fails the whole batch.
 */
package com.obvelor.qxl.common.oss.presenters.impl;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

class PutCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final BatchUploader uploader;
    final int index;

    PutCallback(BatchUploader uploader, int index) {
        this.uploader = uploader;
        this.index = index;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        StringBuilder sb = new StringBuilder();
        sb.append("oss:/");
        sb.append(request.getObjectKey());
        String path = sb.toString();
        uploader.sendMessage(null, null, path, index, 3);
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException aException, ServiceException sException) {
        if (aException != null) {
            aException.printStackTrace();
            aException.toString();
        }
        uploader.sendStatus(index, 4);
    }
}
