/*
 * One major in a recommendation: id, name, entry rate, rank and score as strings, plus a row type.
 * Some accessor names differ from the fields they touch.
 */
package com.obvelor.qxl.common.models;

public class MajorRecommend {
    /**
     * Values the class defines for the type field: a title row or a content row.
     */
    public final static int ITEM_TYPE_TITLE = 0;
    public final static int ITEM_TYPE_CONTENT = 1;

    private int major_id;//专业id
    private String major_name;//名称
    private String entry_rate;//概率
    private String entry_min_rank;//位次
    private String min_score;//分数

    private int type;

    public int getMajor_id() {
        return major_id;
    }

    public void setMajor_id(int major_id) {
        this.major_id = major_id;
    }

    public String getMajor_name() {
        return major_name;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    /**
     * This getter and setEnter_rate read and write the field entry_rate.
     */
    public String getEnter_rate() {
        return entry_rate;
    }

    public void setEnter_rate(String entry_rate) {
        this.entry_rate = entry_rate;
    }

    public String getEntry_min_rank() {
        return entry_min_rank;
    }

    public void setEntry_min_rank(String entry_min_rank) {
        this.entry_min_rank = entry_min_rank;
    }

    /**
     * This getter and setScore read and write the field min_score.
     */
    public String getScore() {
        return min_score;
    }

    public void setScore(String min_score) {
        this.min_score = min_score;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
