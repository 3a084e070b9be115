/*
 * Receives the result of one OSS put started by a SerialUploader and reports it back with the
 * upload type it was created with. A success passes an "oss:/" reference to the object to
 * sendMessage, and a failure passes that type to sendStatus.
 */
package com.obvelor.qxl.common.oss.presenters.impl;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

class OssUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    final SerialUploader presenter;
    final int type;

    OssUploadCallback(SerialUploader presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSuccess(PutObjectRequest uploadRequest, PutObjectResult uploadResult) {
        // A key such as "a/b.jpg" yields "oss:/a/b.jpg".
        String url = "oss:/" + uploadRequest.getObjectKey();
        // The two leading arguments are null and the last is 2, while the failure path passes 3 to
        // sendStatus.
        presenter.sendMessage(null, null, url, type, 2);


    }

    @Override
    public void onFailure(PutObjectRequest uploadRequest, ClientException clientExcepion, ServiceException serviceException) {
        if (clientExcepion != null) {
            clientExcepion.printStackTrace();
        }
        // Reports failure whichever exception is set; only a client exception is printed.
        presenter.sendStatus(type, 3);
    }
}
