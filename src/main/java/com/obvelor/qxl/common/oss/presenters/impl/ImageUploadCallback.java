/*
 * Receives the result of one asynchronous OSS put for an ImageUploadPresenter and drives its
 * file-by-file chain. A success records the image URL, advances the presenter's index and asks it
 * for the next upload. A failure posts the presenter's single fail event and starts no further
 * upload.
 */
package com.obvelor.qxl.common.oss.presenters.impl;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

class ImageUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    final ImageUploadPresenter presenter;

    ImageUploadCallback(ImageUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PutObjectRequest uploadRequest, PutObjectResult uploadResult) {
        String url = "http://images.example/" + uploadRequest.getObjectKey();
        presenter.uploadedUrls.add(url);
        // Incrementing before uploadNext is what moves the chain forward; without it the same file
        // would be put again.
        presenter.index++;
        presenter.uploadNext();
    }

    @Override
    public void onFailure(PutObjectRequest uploadRequest, ClientException clientExcepion, ServiceException serviceException) {
        if (clientExcepion != null) {
            clientExcepion.printStackTrace();
            clientExcepion.toString();
        }
        // Posts the fail event whether the client or the service exception is set, and the chain
        // stops here because uploadNext is not called.
        presenter.onFail();
    }
}
