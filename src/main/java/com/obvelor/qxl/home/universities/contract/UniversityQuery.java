/*
 * Query operations for colleges by page and for regions by id and parent id, plus per-region
 * detail and college loads. Every method is void, so results must come back through callbacks.
 */
package com.obvelor.qxl.home.universities.contract;

public interface UniversityQuery {
    void queryColleges(int pageNumber, int pageSize, int total);

    void queryRegions(String regionId, String pRegionId);

    void loadRegionDetail(int regionId);

    void loadRegionColleges(int regionId);
}
