/*
 * LiteOrm entity for the "major" table, keyed by an auto-increment id. It has text fields for a
 * major's details and integer fields for type id, creation time and creator id. Getters and
 * setters map straight to fields, and toString returns the name.
 */
package com.obvelor.qxl.common.db.models;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("major")
public class MajorDao {
    /**
     * LiteOrm assigns this key on insert.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private int id;

    private String name;
    private String code;
    private String major_time;
    private String academic_degree;
    private String instruction;
    private String prospect_direction;
    private String curriculum;

    private int major_type_id;
    /**
     * Stored as an int, so values above 2,147,483,647 cannot be held.
     */
    private int create_time;
    private int create_user_id;


    @Override
    public String toString() {
        // Concatenation turns a null name into the text "null" rather than returning null.
        return name + "";
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMajor_type_id() {
        return major_type_id;
    }

    public void setMajor_type_id(int major_type_id) {
        this.major_type_id = major_type_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAcademic_degree() {
        return academic_degree;
    }

    public void setAcademic_degree(String academic_degree) {
        this.academic_degree = academic_degree;
    }

    public String getMajor_time() {
        return major_time;
    }

    public void setMajor_time(String major_time) {
        this.major_time = major_time;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getProspect_direction() {
        return prospect_direction;
    }

    public void setProspect_direction(String prospect_direction) {
        this.prospect_direction = prospect_direction;
    }

    public String getCurriculum() {
        return curriculum;
    }

    public void setCurriculum(String curriculum) {
        this.curriculum = curriculum;
    }

    public int getCreate_user_id() {
        return create_user_id;
    }

    public void setCreate_user_id(int create_user_id) {
        this.create_user_id = create_user_id;
    }
}
