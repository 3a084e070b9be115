package com.obvelor.qxl.common.models.httpmodele;

import java.io.Serializable;

/**
 * Envelope of every API reply: result 1 means success, 0 failure; message is the server's text.
 */
public class HttpResponse<T> implements Serializable {
    private int result;
    private String message;
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
