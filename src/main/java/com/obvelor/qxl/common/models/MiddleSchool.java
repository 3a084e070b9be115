/*
 * Serializable holder of a middle school's numeric id and its name, with plain getters and setters
 * that do no checks, so name may be null.
 */
package com.obvelor.qxl.common.models;

import java.io.Serializable;

/**
 * A middle school of a region.
 */
public class MiddleSchool implements Serializable {
    private int id;
    private String name;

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
}
