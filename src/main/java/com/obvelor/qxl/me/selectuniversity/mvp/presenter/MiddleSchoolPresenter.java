/*
 * Fetches a region's middle schools over HTTP with a Retrofit service and reports them to a
 * SchoolListView. loadMiddleSchools enqueues the call, and MiddleSchoolCallback then unwraps the
 * HttpResponse and calls showMiddleSchools or showError. Its other contract methods do nothing,
 * and getRegions returns null.
 */
package com.obvelor.qxl.me.selectuniversity.mvp.presenter;

import android.content.Context;

import com.obvelor.qxl.common.account.impl.ApiServiceFactory;
import com.obvelor.qxl.common.db.models.Regisions;
import com.obvelor.qxl.common.models.MiddleSchool;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.me.selectuniversity.mvp.contract.RegionSelectContract;
import com.obvelor.qxl.me.selectuniversity.mvp.contract.SchoolListView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class MiddleSchoolPresenter implements RegionSelectContract {

    private SchoolListView view;
    private Context context;
    private MiddleSchoolCallback callback;
    /**
     * The service is built when the presenter is constructed, from the interface below through
     * ApiServiceFactory.
     */
    private MiddleSchoolApi api = ApiServiceFactory.createService(MiddleSchoolApi.class);

    private MiddleSchoolPresenter() {
    }

    public MiddleSchoolPresenter(SchoolListView view, Context context) {
        this.view = view;
        this.callback = new MiddleSchoolCallback();
        this.context = context;
    }

    @Override
    public List<Regisions> getRegions(int type) {
        return null;
    }

    @Override
    public void showRegions(List<Regisions> regions) {

    }

    @Override
    public void loadColleges(int regionId) {

    }

    @Override
    public void loadMiddleSchools(int regionId) {
        try {
            // enqueue returns at once and the response arrives later on MiddleSchoolCallback; only
            // exceptions thrown while building or queuing the call are caught here.
            api.listMiddleSchools(regionId).enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void detach() {

    }

    public interface MiddleSchoolApi {
        /**
         * Posts with the region id as the regionId query parameter, for example regionId=110.
         */
        @POST("api/app/middleSchool/middleSchoolList")
        Call<HttpResponse<List<MiddleSchool>>> listMiddleSchools(@Query("regionId") int areaId);
    }

    public class MiddleSchoolCallback implements Callback<HttpResponse<List<MiddleSchool>>> {

        @Override
        public void onResponse(Call<HttpResponse<List<MiddleSchool>>> call, Response<HttpResponse<List<MiddleSchool>>> response) {
            try {
                if (response != null && response.body() == null) ;
                HttpResponse<List<MiddleSchool>> httpResponse = response.body();
                if (httpResponse == null) {
                    view.showError(null);
                } else {
                    // Result 0 reports the server's message as the error, 1 delivers the data
                    // list, and any other result calls neither view method.
                    if (httpResponse.getResult() == 0) {
                        String message = httpResponse.getMessage();
                        view.showError(message);
                    } else if (httpResponse.getResult() == 1) {
                        view.showMiddleSchools(httpResponse.getData());
                    }
                }
            } catch (Exception e) {
                // A null response, or any exception thrown by the view, is also reported as
                // showError(null).
                view.showError(null);
            }
        }

        @Override
        public void onFailure(Call<HttpResponse<List<MiddleSchool>>> call, Throwable t) {
            // Network or conversion failures carry no message to the view.
            view.showError(null);
        }
    }

}
