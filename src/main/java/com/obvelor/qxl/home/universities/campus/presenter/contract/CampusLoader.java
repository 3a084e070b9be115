/*
 * Single entry point to start loading campus images for a college id.
 */
package com.obvelor.qxl.home.universities.campus.presenter.contract;

public interface CampusLoader {
    void loadPage(int collegeId);

}
