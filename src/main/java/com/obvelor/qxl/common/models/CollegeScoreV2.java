/*
 * Wraps one list of CollegeScoreBencoItem rows; the list is null until set.
 */
package com.obvelor.qxl.common.models;

import java.util.List;

public class CollegeScoreV2 {
    private List<CollegeScoreBencoItem> data;

    public List<CollegeScoreBencoItem> getData() {
        return data;
    }

    public void setData(List<CollegeScoreBencoItem> data) {
        this.data = data;
    }
}
