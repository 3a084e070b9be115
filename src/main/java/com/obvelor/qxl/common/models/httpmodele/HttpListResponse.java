/*
 * Serializable reply envelope whose data is a List of T, next to an int result code and the
 * server's message; it has the same shape as HttpResponse but is typed for list payloads.
 */
package com.obvelor.qxl.common.models.httpmodele;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope of a reply whose data is a list.
 */
public class HttpListResponse<T> implements Serializable {
    private int result;
    private String message;
    /**
     * Null until set, so an envelope without data yields null from getData, not an empty list.
     */
    private List<T> data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
