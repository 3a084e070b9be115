/*
 * Declares the two requests a major search screen makes to its presenter.
 */
package com.obvelor.qxl.home.majors.search.contract;

public interface MajorSearchContract {
    void loadHotMajors();
    void searchMajors(String key, int mode);
}
