package com.obvelor.qxl.xiaoquan.ask.models;

import java.io.Serializable;
import java.util.List;

/**
 * A page of list rows (questions, posts or comments).
 */
public class QuestionData<T> implements Serializable {

    private List<T> result;

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }
}
