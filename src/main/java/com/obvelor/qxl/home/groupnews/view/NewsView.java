/*
 * Message and error callbacks; GroupNewsPresenterImpl implements both with empty bodies.
 */
package com.obvelor.qxl.home.groupnews.view;

public interface NewsView {
    /**
     * @param error 错误信息
     */
    void showError(String error);

    void showMessage(String msg);
}
