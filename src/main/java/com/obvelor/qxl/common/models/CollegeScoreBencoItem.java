/*
 * One score row: batch, year, type, content and four score strings. Each score getter turns a
 * null, empty or "0" value into "-" for display.
 */
package com.obvelor.qxl.common.models;

import android.text.TextUtils;

public class CollegeScoreBencoItem {

    private String batch;
    private String max_score;
    private String min_score;
    private String avg_score;
    private String entry_score;
    private int type;
    private String content;
    private String year;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMax_score() {
        // An empty, null or "0" value becomes "-" and is written back into the field, so later
        // reads also get "-". For example "0" gives "-", while "00" and "612" come back unchanged.
        // Only the exact string "0" counts as zero.
        if (TextUtils.isEmpty(max_score) || max_score.equals("0")) {
            max_score = "-";
        }
        return max_score;
    }

    public void setMax_score(String max_score) {
        this.max_score = max_score;
    }

    public String getMin_score() {
        // Same rule as getMax_score: an unset or "0" minimum is stored and returned as "-".
        if (TextUtils.isEmpty(min_score) || min_score.equals("0")) {
            min_score = "-";
        }
        return min_score;
    }

    public void setMin_score(String min_score) {
        this.min_score = min_score;
    }

    public String getAvg_score() {
        // Same rule for the average: a value of "0" turns into "-" and the original is lost.
        if (TextUtils.isEmpty(avg_score) || avg_score.equals("0")) {
            avg_score = "-";
        }
        return avg_score;
    }

    public void setAvg_score(String avg_score) {
        this.avg_score = avg_score;
    }

    public String getEntry_score() {
        // Same rule for the entry score: after this call the field holds "-" in place of null,
        // empty or "0".
        if (TextUtils.isEmpty(entry_score) || entry_score.equals("0")) {
            entry_score = "-";
        }
        return entry_score;
    }

    public void setEntry_score(String entry_score) {
        this.entry_score = entry_score;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
