/*
 * Declares how majors are requested for a given position.
 */
package com.obvelor.qxl.home.universities.openmajor.presenter.contract;

public interface MajorFetcher {
    void fetchMajors(int positon);
}
