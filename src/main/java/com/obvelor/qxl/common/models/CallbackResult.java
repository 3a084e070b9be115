package com.obvelor.qxl.common.models;

import java.io.Serializable;

/**
 * A picked entry handed back by a chooser screen (school, province): id, name, and the type that tells callers apart.
 */
public class CallbackResult implements Serializable {
    private int id;
    private String name;
    private int type;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
