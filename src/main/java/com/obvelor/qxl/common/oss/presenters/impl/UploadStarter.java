/*
 * Runnable that restarts an ImageUploadPresenter's run on its worker thread: it sets index back to
 * 0 and clears earlier URLs before uploading the first file.
 */
package com.obvelor.qxl.common.oss.presenters.impl;

class UploadStarter implements Runnable {

    final ImageUploadPresenter presenter;

    UploadStarter(ImageUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.index = 0;
        presenter.uploadedUrls.clear();
        presenter.uploadNext();
    }
}
