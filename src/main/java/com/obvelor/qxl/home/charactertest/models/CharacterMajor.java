/*
 * Serializable value pairing a major's id with its name through plain getters and setters; it
 * holds no logic, so an unset major_id reads as 0 and name as null.
 */
package com.obvelor.qxl.home.charactertest.models;

import java.io.Serializable;

/**
 * A major suited to a character type (api/app/characterTest/characterMajorList).
 */
public class CharacterMajor implements Serializable {

    private int major_id;
    private String name;

    public int getMajor_id() {
        return major_id;
    }

    public void setMajor_id(int major_id) {
        this.major_id = major_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
