/*
 * Declares how majors are loaded from local storage by id.
 */
package com.obvelor.qxl.home.universities.openmajor.presenter.contract;

public interface LocalMajorSource {
    void loadMajors(int positon, String[] majorIds);
}
