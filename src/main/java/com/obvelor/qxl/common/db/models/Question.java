/*
 * Maps one row of the lite-orm "question" table onto a bean holding the question text, two answers
 * and one type string per answer; its accessors only read and write the fields.
 */
package com.obvelor.qxl.common.db.models;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

/**
 * A question of the character test with its two answers and the character type each
 * answer counts for.
 */
@Table("question")
public class Question implements Serializable {
    /**
     * Assigned by the code or the stored data, not generated, so each question's id must be set
     * before saving.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    private int id;
    private String question;
    private String answerA;
    private String answerB;
    /**
     * aType goes with answerA and bType with answerB. Both are kept as plain strings, and nothing
     * here checks them against any other table.
     */
    private String aType;
    private String bType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswerA() {
        return answerA;
    }

    public void setAnswerA(String answerA) {
        this.answerA = answerA;
    }

    public String getAnswerB() {
        return answerB;
    }

    public void setAnswerB(String answerB) {
        this.answerB = answerB;
    }

    /**
     * The accessor names keep the field's lower-case letter after get or set, as in getaType,
     * rather than capitalising it.
     */
    public String getaType() {
        return aType;
    }

    public void setaType(String aType) {
        this.aType = aType;
    }

    public String getbType() {
        return bType;
    }

    public void setbType(String bType) {
        this.bType = bType;
    }
}
