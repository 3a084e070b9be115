/*
 * Lets callers show and hide a loading indicator.
 */
package com.obvelor.qxl.common.callback;

/**
 展现加载的对象

 */

public interface LoadingView {
    void showLoading();
    void hideLoading();
}
