/*
 * Input events the screen forwards to the presenter: search text, region change, refresh and page
 * requests.
 */
package com.obvelor.qxl.home.universities.contract;

public interface UniversityListener {
    void onSearchTextChanged(String text);

    void onRegionChanged(int regionId);

    void onRefreshRequested();

    /**
     * The presenter passes the second argument on as the page number, starting at 1.
     */
    void onPageRequested(int regionId, int mode, int pageSize);


}
