/*
 * Callbacks the region presenter answers: loading regions, selections, page changes and errors.
 */
package com.obvelor.qxl.home.region.contract;

public interface RegionListener {

    void loadRegions();

    void onRegionSelected(int position);

    void onError(String msg);

    void onPageSelected(int position);
}
