/*
 * Serializable wrapper whose result list holds one page of answers; the list stays null until it
 * is set.
 */
package com.obvelor.qxl.xiaoquan.ask.models;

import java.io.Serializable;
import java.util.List;

/**
 * A page of answers to a question.
 */
public class AskDetailAnswerList implements Serializable {

    private List<AskDetailAnswer> result;

    public List<AskDetailAnswer> getResult() {
        return result;
    }

    public void setResult(List<AskDetailAnswer> result) {
        this.result = result;
    }
}
