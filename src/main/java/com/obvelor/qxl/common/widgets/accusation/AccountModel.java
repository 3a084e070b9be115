package com.obvelor.qxl.common.widgets.accusation;

import java.io.Serializable;

/** A report reason as the server lists it (getAccusationTypeList): its id and name. */
public class AccountModel implements Serializable {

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
