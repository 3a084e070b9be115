/*
 * Holds the presenter that region calls report to and declares the Retrofit endpoints for the
 * region screen. RegionApi describes three POST calls that send their arguments as query
 * parameters and return an HttpResponse: a middle-school list by region, a region list by region
 * and parent region, and a paged middle-school list.
 */
package com.obvelor.qxl.home.region.api;

import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.home.region.contract.RegionRepository;
import com.obvelor.qxl.home.region.contract.RegionView;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RegionService implements RegionRepository {

    private RegionView presenter;

    /**
     * Private, so instances can only be made with a presenter.
     */
    private RegionService(){}

    public RegionService(RegionView presenter) {
        this.presenter = presenter;

    }

    public interface RegionApi{

        @POST("/api/app/middleSchool/middleSchoolList")
        Call<HttpResponse> getMiddleSchools(@Query("regionId") int regionId);

        /**
         * Without a leading slash this path resolves against the base URL's path, while the other
         * two paths replace it.
         */
        @POST("api/app/regions/regionsList")
        Call<HttpResponse> getRegions(@Query("regionId") int regionId,
                                      @Query("pRegionId") int pRegionId);

        @POST("/api/app/middleSchool/middleSchoolPage")
        Call<HttpResponse> getMiddleSchoolPage(@Query("regionId") int regionId,
                                               @Query("pageNo") int pageNo,
                                               @Query("pageSize") int pageSize);
    }


}
