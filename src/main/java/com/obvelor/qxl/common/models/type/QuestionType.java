package com.obvelor.qxl.common.models.type;

/**
 * A feedback question type: the text shown in the picker and its code.
 */
public class QuestionType {
    private String question;
    private int type;

    public QuestionType(String question, int type) {
        this.question = question;
        this.type = type;
    }

    public String getQuestion() {
        return question;
    }

    public int getType() {
        return type;
    }

    /**
     * The picker shows this text.
     */
    @Override
    public String toString() {
        return question;
    }
}
