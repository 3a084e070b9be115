/*
 * Maps one row of the lite-orm "character_type" table onto a bean whose accessors only read and
 * write its five fields. Serializable lets a row travel in an Intent or Bundle.
 */
package com.obvelor.qxl.common.db.models;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

/**
 * A character type of the character test: its description and the fields and jobs that suit it.
 */
@Table("character_type")
public class CharacterType implements Serializable {
    /**
     * BY_MYSELF means the database does not generate the key: the id must be set before saving,
     * and an object never given one keeps 0.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    private int id;
    private String name;
    private String instruction;
    /**
     * Plain text read and written as stored; no parsing is done here.
     */
    private String suitableField;
    private String suitableVocational;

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

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getSuitableField() {
        return suitableField;
    }

    public void setSuitableField(String suitableField) {
        this.suitableField = suitableField;
    }

    public String getSuitableVocational() {
        return suitableVocational;
    }

    public void setSuitableVocational(String suitableVocational) {
        this.suitableVocational = suitableVocational;
    }
}
