/*
 * Serializable pairing of a region's id and name with a count and an optional list of items of
 * type T.
 */
package com.obvelor.qxl.common.models;

import java.io.Serializable;
import java.util.List;

/**
 * A region with the number of its colleges, and the colleges themselves when sent.
 */
public class RegionData<T> implements Serializable {
    private int id;
    private String name;
    /**
     * Stored separately and never computed from list's size, so the two can differ when only the
     * count was sent.
     */
    private int count;
    private List<T> list;

    public RegionData() {
    }

    /**
     * Sets id, name and count, and leaves list null until setList is called.
     */
    public RegionData(int id, String name, int count) {
        this.id = id;
        this.name = name;
        this.count = count;
    }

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
