/*
 * Score data for one college, with its subject type, a cut score and a year, all as strings, and a
 * CollegeScoreBenco that groups the per-batch score lists.
 */
package com.obvelor.qxl.common.models;

public class CollegeScore {

    private String subject_type;
    /**
     * Kept as text, so no numeric check is done here.
     */
    private String cut_score;
    private String year;
    /**
     * Null until set; callers must check before reading its lists.
     */
    private CollegeScoreBenco data;


    public String getSubject_type() {
        return subject_type;
    }

    public void setSubject_type(String subject_type) {
        this.subject_type = subject_type;
    }

    public String getCut_score() {
        return cut_score;
    }

    public void setCut_score(String cut_score) {
        this.cut_score = cut_score;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public CollegeScoreBenco getData() {
        return data;
    }

    public void setData(CollegeScoreBenco data) {
        this.data = data;
    }
}
