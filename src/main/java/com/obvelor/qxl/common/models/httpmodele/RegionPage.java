/*
 * Serializable page of region items that holds a page number, a page size, a total count and this
 * page's items in result.
 */
package com.obvelor.qxl.common.models.httpmodele;

import java.io.Serializable;
import java.util.List;

/**
 * One page of items of a region: pageNo, pageSize, totalCount and the items in result.
 */
public class RegionPage<T> implements Serializable {
    /**
     * The three counters are stored as sent and never checked against each other or against
     * result's size.
     */
    private int pageNo;
    private int pageSize;
    private int totalCount;
    /**
     * Null until setResult is called, so a page built without items returns null rather than an
     * empty list.
     */
    private List<T> result;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }
}
