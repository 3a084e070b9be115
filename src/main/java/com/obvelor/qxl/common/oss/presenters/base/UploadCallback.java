/*
 * Outcome hooks: whole-batch success, failure, and a tip tied to a position.
 */
package com.obvelor.qxl.common.oss.presenters.base;

public interface UploadCallback {
    /**上传成功*/
    void onSuccess();
    /**上传失败*/
    void onFail();
    /**上传提示*/
    void onTip(int position);
}
