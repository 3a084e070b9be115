/*
 * Serializable wrapper for one page of AskSearchItem results; result stays null until it is set.
 */
package com.obvelor.qxl.xiaoquan.ask.models;

import java.io.Serializable;
import java.util.List;

/**
 * A page of question search results.
 */
public class AskSearchList implements Serializable {

    private List<AskSearchItem> result;

    public List<AskSearchItem> getResult() {
        return result;
    }

    public void setResult(List<AskSearchItem> result) {
        this.result = result;
    }
}
