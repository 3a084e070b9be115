/*
 * One page of results: total carries the reply's total value apart from rows.size(), and rows
 * stays null until set.
 */
package com.obvelor.qxl.home.homenews.models;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a category's news (api/app/news/list and api/app/news/getLatest).
 */
public class GroupNewsPage<T> implements Serializable {

    private int total;
    private List<T> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }
}
