/*
 * Plain Serializable holder for one major's detail: id, name, academic degree, study time,
 * curriculum and instruction, each with a getter and setter and no logic. Text fields default to
 * null and id to 0 until set, so screens showing them must handle missing values.
 */
package com.obvelor.qxl.home.majors.details.models;

import java.io.Serializable;

/**
 * A major's details (api/app/major/getMajorById): header texts and the HTML instruction.
 */
public class MajorDetail implements Serializable {

    private int id;
    private String name;
    /**
     * Degree, study time and curriculum are kept as raw strings; nothing here parses or formats
     * them.
     */
    private String academicDegree;
    private String majorTime;
    private String curriculum;
    private String instruction;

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

    public String getAcademicDegree() {
        return academicDegree;
    }

    public void setAcademicDegree(String academicDegree) {
        this.academicDegree = academicDegree;
    }

    public String getMajorTime() {
        return majorTime;
    }

    public void setMajorTime(String majorTime) {
        this.majorTime = majorTime;
    }

    public String getCurriculum() {
        return curriculum;
    }

    public void setCurriculum(String curriculum) {
        this.curriculum = curriculum;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }
}
