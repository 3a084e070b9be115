package com.obvelor.qxl.xiaoquan.ask.models;

import com.obvelor.qxl.common.models.BaseItem;

/**
 * A question type (category) of the Q&A circle; also posted on EventBus when one is chosen.
 */
public class QuestionType extends BaseItem {

    private int id;
    private String name;

    public QuestionType() {
    }

    public QuestionType(String name, int id) {
        this.name = name;
        this.id = id;
    }

    /**
     * The picker shows this text.
     */
    @Override
    public String toString() {
        return name;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
