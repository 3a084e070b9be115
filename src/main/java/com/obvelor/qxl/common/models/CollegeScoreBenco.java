/*
 * Groups CollegeScoreBencoItem lists under seven keys: four benco lists (Pre, One, Two, Thr) and
 * three specialty lists (Pre, One, Two). Each getter returns the stored list reference itself, not
 * a copy. A caller that changes the returned list changes this object. A key that was never set
 * reads as null, not as an empty list.
 */
package com.obvelor.qxl.common.models;

import java.util.List;

public class CollegeScoreBenco {

    /**
     * Each of the four benco lists has its own getter and setter pair; the setter keeps the passed
     * list by reference.
     */
    private List<CollegeScoreBencoItem> bencoPre;
    private List<CollegeScoreBencoItem> bencoOne;
    private List<CollegeScoreBencoItem> bencoTwo;
    private List<CollegeScoreBencoItem> bencoThr;
    private List<CollegeScoreBencoItem> specialtyPre;

    /**
     * The specialty group stops at Two; it has no Thr list like the benco group.
     */
    private List<CollegeScoreBencoItem> specialtyOne;
    private List<CollegeScoreBencoItem> specialtyTwo;

    public List<CollegeScoreBencoItem> getBencoPre() {
        return bencoPre;
    }

    public void setBencoPre(List<CollegeScoreBencoItem> bencoPre) {
        this.bencoPre = bencoPre;
    }

    public List<CollegeScoreBencoItem> getBencoOne() {
        return bencoOne;
    }

    public void setBencoOne(List<CollegeScoreBencoItem> bencoOne) {
        this.bencoOne = bencoOne;
    }

    public List<CollegeScoreBencoItem> getBencoTwo() {
        return bencoTwo;
    }

    public void setBencoTwo(List<CollegeScoreBencoItem> bencoTwo) {
        this.bencoTwo = bencoTwo;
    }

    public List<CollegeScoreBencoItem> getBencoThr() {
        return bencoThr;
    }

    public void setBencoThr(List<CollegeScoreBencoItem> bencoThr) {
        this.bencoThr = bencoThr;
    }

    public List<CollegeScoreBencoItem> getSpecialtyPre() {
        return specialtyPre;
    }

    public void setSpecialtyPre(List<CollegeScoreBencoItem> specialtyPre) {
        this.specialtyPre = specialtyPre;
    }

    public List<CollegeScoreBencoItem> getSpecialtyOne() {
        return specialtyOne;
    }

    public void setSpecialtyOne(List<CollegeScoreBencoItem> specialtyOne) {
        this.specialtyOne = specialtyOne;
    }

    public List<CollegeScoreBencoItem> getSpecialtyTwo() {
        return specialtyTwo;
    }

    public void setSpecialtyTwo(List<CollegeScoreBencoItem> specialtyTwo) {
        this.specialtyTwo = specialtyTwo;
    }

}
