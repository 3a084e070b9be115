package com.obvelor.qxl.common.api;

/**
 * Result of one API call: the parsed response body on success, or an error message.
 */
public interface HttpCallback<T> {
    void onHttpsSuccess(T res);

    void onHttpsError(String err);
}
