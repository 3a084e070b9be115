/*
 * Serializable value for one campus photo: id, image_name and image_path, with getters and setters
 * only. image_path is kept exactly as given; no base address is added here.
 */
package com.obvelor.qxl.home.universities.campus.models;

import java.io.Serializable;

/**
 * One campus photo of a college (api/app/college/collegeImage).
 */
public class CollegeImage implements Serializable {

    private int id;
    private String image_name;
    private String image_path;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage_name() {
        return image_name;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }
}
