/*
 * Two callbacks report the outcome of a head upload: one for success, one for failure.
 */
package com.obvelor.qxl.me.settings.callback;

public interface UploadCallback {
    void onHeadUploaded(String path);
    void onHeadUploadFailed(String data);
}
