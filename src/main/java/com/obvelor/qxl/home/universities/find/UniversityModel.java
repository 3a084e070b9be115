/*
 * Data layer for the college finder. College pages and name searches read the local database
 * through DbManager, regions come from the local database joined with per-province college counts,
 * and Retrofit calls to the college API report back through the nested callback classes. Every
 * result or error is delivered by calling the UniversityView passed in. The local queries call
 * back before the method returns, while the Retrofit calls call back later. Each callback object
 * is created once in the constructor and reused for every request of its kind.
 */
package com.obvelor.qxl.home.universities.find;

import android.content.Context;
import android.text.TextUtils;

import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.db.models.CollegeDao;
import com.obvelor.qxl.common.db.models.ProvinceCollegesDao;
import com.obvelor.qxl.common.db.models.Regisions;
import com.obvelor.qxl.common.account.impl.ApiServiceFactory;
import com.obvelor.qxl.common.models.Region;
import com.obvelor.qxl.common.models.RegionData;
import com.obvelor.qxl.common.models.University;
import com.obvelor.qxl.common.models.httpmodele.HttpListResponse;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.models.httpmodele.RegionPage;
import com.obvelor.qxl.home.universities.contract.UniversityDataSource;
import com.obvelor.qxl.home.universities.contract.UniversityView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class UniversityModel implements UniversityDataSource {

    /**
     * Receives all results and errors, and is set only by the public constructor.
     */
    private UniversityView presenter;
    /**
     * Retrofit proxy for UniversityApi, created together with each model.
     */
    private UniversityApi api = ApiServiceFactory.createService(UniversityApi.class);

    private CollegeDetailCallback detailCallback;

    private CollegeDataCallback dataCallback;

    private Context context;
    private CollegePageCallback pageCallback;
    private RegionListCallback regionCallback;

    /**
     * Private, so instances come only from the two-argument constructor, which sets the receiver
     * and the callbacks.
     */
    private UniversityModel() {
    }

    public UniversityModel(UniversityView presenter, Context context) {
        this.presenter = presenter;
        this.detailCallback = new CollegeDetailCallback();

        this.dataCallback = new CollegeDataCallback();
        this.pageCallback = new CollegePageCallback();
        this.regionCallback = new RegionListCallback();

        this.context = context;
    }

    @Override
    public void loadCollegeDetail(int collegeId) {
        // enqueue sends the request asynchronously and the response lands in detailCallback;
        // exceptions thrown while building or enqueuing are only printed.
        try {
            api.getCollegeDetail(collegeId).enqueue(detailCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void queryCollegesLocal(int areaId, int pageNumber, int pageSize) {
        // Pages start at 1, and anything below 1 is treated as page 1. For example, pageNumber 3
        // with pageSize 20 gives offset 40, which is rows 41 to 60 of the region.
        if (pageNumber < 1) {
            pageNumber = 1;
        }

        int offset = (pageNumber - 1) * pageSize;

        List<CollegeDao> data = null;
        try {
            // The query takes String arguments, so areaId is turned into its decimal text before
            // it is matched against region_id.
            data = DbManager.getInstance().queryPage(CollegeDao.class, "region_id", new String[]{"" + areaId}, offset, pageSize);

            presenter.showCollegeList(data);
        } catch (Exception e) {
            e.printStackTrace();
            presenter.showFailure(e.getMessage());
        }
    }

    @Override
    public void searchColleges(String searchContent) {

        // Null or empty text is rejected with a failure message, and no query runs.
        if (TextUtils.isEmpty(searchContent)) {
            presenter.showFailure("搜索关键词不能为空");
            return;
        }
        try {

            // The text is wrapped in % wildcards for a substring LIKE match on college_name; for
            // example, "tech" becomes "%tech%". Any % or _ typed by the user also acts as a
            // wildcard.
            List<CollegeDao> result = DbManager.getInstance().queryWhereLike(CollegeDao.class, "college_name"
                    , new String[]{"%" + searchContent + "%"});


            presenter.showSearchList(result);
        } catch (Exception e) {
            e.printStackTrace();
            // Search errors go to showToast, while the local page query uses showFailure.
            presenter.showToast(e.getMessage());
        }

    }

    @Override
    public void loadCollegePage(int regionId, int page, int pageSize) {
        try {
            // The request runs asynchronously, and the page arrives in pageCallback.
            api.getCollegePage(regionId, page, pageSize).enqueue(pageCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadRegions(String regionId, String preRegionId) {
        try {
            // Regions are selected by p_region_id equal to preRegionId.
            List<Regisions> regions = DbManager.getInstance().queryWhereEquals(Regisions.class, "p_region_id",
                    new String[]{preRegionId}
            );

            // With no regions there is nothing to count, so the null or empty list is passed
            // straight through.
            if (regions == null || regions.isEmpty()) {
                presenter.showRegionList(regions);
                return;
            }

            List<ProvinceCollegesDao> daos = DbManager.getInstance().queryAll(ProvinceCollegesDao.class);

            // If the count table returns null, the regions are shown unfiltered and without
            // counts.
            if (daos == null) {
                presenter.showRegionList(regions);

            } else {
                // Counts are keyed by province name, so a region matches only when its local_name
                // equals a province_name exactly; if a province name repeats, the last count wins.
                Map<String, Integer> provinces = new HashMap<>();
                for (ProvinceCollegesDao province : daos) {
                    provinces.put(province.getProvince_name(), province.getCollege_num());
                }

                // keep only the regions that have a college count
                List<Regisions> localRegionList = new ArrayList<Regisions>();
                // Matching regions are updated in place with their count. For example, regions A,
                // B and C with counts only for A and C give the list [A, C].
                for (Regisions r : regions) {
                    if (provinces.containsKey(r.getLocal_name())) {
                        r.setCollege_num(provinces.get(r.getLocal_name()));
                        localRegionList.add(r);
                    }
                }

                presenter.showRegionList(localRegionList);
            }


        } catch (Exception e) {
            // A database exception is printed and nothing is sent, so the view keeps whatever it
            // showed before.
            e.printStackTrace();
        }
    }

    /**
     * Retrofit service in which each method POSTs to its path, with the arguments sent as URL
     * query parameters.
     */
    public interface UniversityApi {
        @POST("/api/app/college/collegePage")
        Call<HttpResponse<RegionPage<University>>> getCollegePage(@Query("regionId") int regionId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

        @POST("/api/app/college/collegeList")
        Call<HttpResponse<RegionData<University>>> getCollegeList(@Query("regionId") int regionId);

        @POST("/api/app/college/collegeDetail")
        Call<HttpResponse> getCollegeDetail(@Query("collegeId") int collegeId);

        @POST("/api/app/regions/regionsList")
        Call<HttpListResponse<Region<Region>>> getRegionsList(@Query("regionId") String regionId, @Query("pRegionId") String preRegionId);


    }

    public class CollegeDetailCallback implements Callback<HttpResponse> {

        @Override
        public void onResponse(Call<HttpResponse> call, Response<HttpResponse> response) {
            try {
                if (response != null && response.body() == null) {

                }

                HttpResponse result = response.body();
                if (result == null) {

                } else if (result.getResult() == 0) {

                } else if (result.getResult() == 1) {


                }


            } catch (Exception e) {

            }
        }


        @Override
        public void onFailure(Call<HttpResponse> call, Throwable t) {

        }
    }

    /**
     * Callback for a region's college list. A missing body and a failed call both go to
     * showFailure(null), and result code 0 goes to showFailure with the server's message.
     */
    public class CollegeDataCallback implements Callback<HttpResponse<RegionData<University>>> {

        @Override
        public void onResponse(Call<HttpResponse<RegionData<University>>> call, Response<HttpResponse<RegionData<University>>> response) {
            try {
                if (response != null && response.body() == null) {

                }

                HttpResponse<RegionData<University>> result = response.body();
                if (result == null) {
                    presenter.showFailure((String) null);

                } else if (result.getResult() == 0) {
                    presenter.showFailure(result.getMessage());


                } else if (result.getResult() == 1) {
                }


            } catch (Exception e) {

            }
        }

        @Override
        public void onFailure(Call<HttpResponse<RegionData<University>>> call, Throwable t) {
            presenter.showFailure((String) null);
        }
    }

    /**
     * Maps the page response. A null body, an exception or a transport failure gives
     * showError(null), result 0 gives showError with the server's message, and result 1 hands the
     * RegionPage to showCollegePage; other codes send nothing.
     */
    public class CollegePageCallback implements Callback<HttpResponse<RegionPage<University>>> {


        @Override
        public void onResponse(Call<HttpResponse<RegionPage<University>>> call, Response<HttpResponse<RegionPage<University>>> response) {
            try {
                if (response != null && response.body() == null) {

                }

                HttpResponse<RegionPage<University>> result = response.body();
                if (result == null) {
                    presenter.showError((String) null);
                } else if (result.getResult() == 0) {
                    presenter.showError(result.getMessage());


                } else if (result.getResult() == 1) {
                    presenter.showCollegePage(result.getData());

                }

            } catch (Exception e) {

                presenter.showError((String) null);

            }
        }


        @Override
        public void onFailure(Call<HttpResponse<RegionPage<University>>> call, Throwable t) {
            presenter.showError((String) null);
        }
    }

    /**
     * Uses the same mapping as the page callback for the remote region list, but reports problems
     * through showRegionError.
     */
    public class RegionListCallback implements Callback<HttpListResponse<Region<Region>>> {

        @Override
        public void onResponse(Call<HttpListResponse<Region<Region>>> call, Response<HttpListResponse<Region<Region>>> response) {
            try {
                if (response != null && response.body() == null) {

                }

                HttpListResponse<Region<Region>> result = response.body();
                if (result == null) {
                    presenter.showRegionError((String) null);

                } else if (result.getResult() == 0) {
                    presenter.showRegionError(result.getMessage());

                } else if (result.getResult() == 1) {
                    // The data list goes through an unchecked cast; no element is converted.
                    presenter.showRegionList((List<Regisions>) (List) result.getData());

                }

            } catch (Exception e) {
                presenter.showRegionError((String) null);

            }
        }

        @Override
        public void onFailure(Call<HttpListResponse<Region<Region>>> call, Throwable t) {
            presenter.showRegionError((String) null);

        }
    }

}
