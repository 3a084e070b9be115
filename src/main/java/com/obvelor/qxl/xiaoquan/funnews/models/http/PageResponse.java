package com.obvelor.qxl.xiaoquan.funnews.models.http;

import java.io.Serializable;
import java.util.List;

/**
 * A page of list rows as the server returns it.
 */
public class PageResponse<T> implements Serializable {

    private List<T> result;

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }
}
