/*
 * Operations the presenter calls on its data layer. Every method is void, so results come back
 * through the UniversityView callbacks instead of return values.
 */
package com.obvelor.qxl.home.universities.contract;

public interface UniversityDataSource {


    void loadCollegeDetail(int collegeId);

    /**
     * In UniversityModel, pageNumber starts at 1 and is used with pageSize to compute the row
     * offset.
     */
    void queryCollegesLocal(int regionId, int pageNumber, int pageSize);

    void searchColleges(String searchContent);

    void loadRegions(String regionId, String preRegion);

    void loadCollegePage(int regionId, int pageNumber, int pageSize);


}
