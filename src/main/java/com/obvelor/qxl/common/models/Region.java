/*
 * Serializable node of a region tree that holds its own id, its parent's id, a display name, a
 * grade number and a list of child nodes of the same type, so a whole tree nests through children.
 */
package com.obvelor.qxl.common.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A region of the region tree (province, city, district) with its child regions.
 */
public class Region<T> implements Serializable {
    private int region_id;
    private int p_region_id;
    private String local_name;
    private int region_grade;
    /**
     * Set separately from children, so nothing here keeps it in line with whether the children
     * list is null or empty.
     */
    private boolean hasChildren;
    /**
     * Null until setChildren is called, and the getter returns this same list, so a caller who
     * adds to it changes the node's tree.
     */
    private ArrayList<Region<T>> children;

    public int getRegion_id() {
        return region_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public int getP_region_id() {
        return p_region_id;
    }

    public void setP_region_id(int p_region_id) {
        this.p_region_id = p_region_id;
    }

    public String getLocal_name() {
        return local_name;
    }

    public void setLocal_name(String local_name) {
        this.local_name = local_name;
    }

    public int getRegion_grade() {
        return region_grade;
    }

    public void setRegion_grade(int region_grade) {
        this.region_grade = region_grade;
    }

    public boolean getHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public ArrayList<Region<T>> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<Region<T>> children) {
        this.children = children;
    }
}
