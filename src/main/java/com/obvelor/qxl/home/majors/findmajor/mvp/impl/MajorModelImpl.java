/*
 * Supplies major and major-type data to a MajorView by combining remote calls with local database
 * queries. onSelectPair, onReset and onDeselectPair enqueue Retrofit calls on a MajorApi built by
 * ApiServiceFactory. Each call uses one of the callback objects created once in the constructor. A
 * callback reads the body's result code, with 1 for success and 0 for failure, and reports to the
 * shared view field. onSelect and onRangeSelect query DbManager synchronously on the calling
 * thread for major types by ascription and parent id. onRangeSelect then also loads the majors
 * under those types.
 */
package com.obvelor.qxl.home.majors.findmajor.mvp.impl;

import android.content.Context;
import android.util.Log;

import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.db.models.MajorDao;
import com.obvelor.qxl.common.db.models.MajorList;
import com.obvelor.qxl.common.db.models.MajorTypeDao;
import com.obvelor.qxl.common.account.impl.ApiServiceFactory;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.home.majors.findmajor.view.listener.MajorSelectionListener;
import com.obvelor.qxl.home.majors.findmajor.view.listener.MajorView;
import com.obvelor.qxl.home.majors.findmajor.models.Major;
import com.obvelor.qxl.home.majors.findmajor.models.MajorType;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class MajorModelImpl implements MajorSelectionListener {
    private Context context;
    private MajorApi api;
    private MajorView view;

    private void release() {

    }
    /**
     * The callbacks hold no state except the outer view, so one instance of each is reused for
     * every enqueued call.
     */
    private MajorDetailCallback detailCallback;

    private MajorLookupCallback lookupCallback;
    private MajorListCallback majorListCallback;
    private MajorTypeListCallback majorTypeCallback;


    public MajorModelImpl(MajorView view, Context context) {
        api = ApiServiceFactory.createService(MajorApi.class);
        this.context = context;
        this.view = view;
        lookupCallback = new MajorLookupCallback();
        majorListCallback = new MajorListCallback();
        detailCallback = new MajorDetailCallback();
        majorTypeCallback = new MajorTypeListCallback();
    }

    @Override
    public void onSelectPair(String query, String major) {
        try {
            // The first argument is sent as the majorId query parameter and the second as
            // access_token.
            Call<HttpResponse<Major>> call = api.getMajorById(query, major);
            // enqueue returns at once. The try only catches errors from building or enqueueing the
            // call; network errors reach the callback's onFailure.
            call.enqueue(lookupCallback);
        } catch (Exception e) {
            e.printStackTrace();
            view.onMajorLookupFailed();
        }
    }

    @Override
    public void onReset() {
        try {
            Call<HttpResponse<List<Major>>> call = api.getMajorList();
            // On success majorListCallback passes the received list straight to showMajors.
            call.enqueue(majorListCallback);
        } catch (Exception e) {
            e.printStackTrace();
            Log.v("run_error", "运行出错");
        }
    }

    @Override
    public void onRangeSelect(int topLevel, int position) {
        try{
            // Example: topLevel 2 and position 5 produce the clause "ascription=2 and parent_id"
            // with the single argument "5", so the clause must end at the parent_id column for
            // that argument to line up.
            String where = "ascription=" + topLevel + " and parent_id";
            List<MajorTypeDao> majorTypeDaos = DbManager.getInstance().queryWhereEquals(MajorTypeDao.class, where, new String[]{position + ""});
            if (majorTypeDaos == null || majorTypeDaos.isEmpty()) {
                view.onMajorTypesEmpty();
            }
            // Type ids become strings for the batched lookup; types with ids 3 and 7 give
            // ["3","7"] and fetch the majors whose major_type_id is 3 or 7.
            String[] strings = new String[majorTypeDaos.size()];
            for (int i = 0; i < majorTypeDaos.size(); i++) {
                strings[i] = String.valueOf(majorTypeDaos.get(i).getId());
            }
            List<MajorDao> majorDaoList = DbManager.getInstance().queryWhereInBatched(MajorDao.class, "major_type_id", strings);
            // Types and their majors go to the view together in one MajorList, in a single call.
            MajorList majorList = new MajorList();
            majorList.setMajor_types(majorTypeDaos);
            majorList.setMajors(majorDaoList);
            view.showMajorList(majorList);
        }catch (Exception e){
            e.printStackTrace();
            // Any database or view exception is reported as an empty type list rather than as a
            // separate error.
            view.onMajorTypesEmpty();
        }

    }


    @Override
    public void onDeselectPair(String query, String position) {
        try {
            // The first argument is sent as majorTypeId and the second as access_token;
            // detailCallback reports only success or failure, not the returned Major.
            Call<HttpResponse<Major>> call = api.getMajorTypeById(query,position);
            call.enqueue(detailCallback);
        } catch (Exception e) {
            e.printStackTrace();
            view.onMajorDetailFailed();
        }
    }



    @Override
    public void onSelect(int top) {
        try {
            String where = "ascription=" + top + " and parent_id";
            // The argument is fixed at "0", unlike onRangeSelect, which passes the chosen parent
            // id.
            List<MajorTypeDao> majorTypeDaos = DbManager.getInstance().queryWhereEquals(MajorTypeDao.class, where, new String[]{"0"});
            view.showMajorTypes(majorTypeDaos);
        } catch (Exception e) {
            e.printStackTrace();
            // Errors here are reported through onMajorListFailed, since this method has no
            // type-specific failure callback.
            view.onMajorListFailed();
        }
    }

    /**
     * Retrofit generates the implementation; every endpoint is a POST that sends its parameters in
     * the query string, and the paths are relative to the service's base URL.
     */
    public interface MajorApi {
        @POST("api/app/major/getMajorList")
        public Call<HttpResponse<List<Major>>> getMajorList();


        @POST("api/app/major/getMajorById")
        public Call<HttpResponse<Major>> getMajorById(@Query("majorId") String query, @Query("access_token") String token);


        @POST("api/app/major/getMajorTypeList")
        public Call<HttpResponse<List<MajorType>>> getMajorTypeList();


        @POST("api/app/major/getMajorTypeById")
        public Call<HttpResponse<Major>> getMajorTypeById(@Query("majorTypeId") String query, @Query("access_token") String token);

    }


    public class MajorDetailCallback implements Callback<HttpResponse<Major>> {
        @Override
        public void onResponse(Call<HttpResponse<Major>> call, Response<HttpResponse<Major>> response) {
            HttpResponse<Major> resp = null;
            try {
                if (response != null && response.body() == null) {
                }
                resp = response.body();
                if (resp != null) {
                    // Only 0 and 1 are handled; any other result code produces no view callback at
                    // all.
                    if (resp.getResult() == 0) {
                        view.onMajorDetailFailed();
                    } else if (resp.getResult() == 1) {
                        view.onMajorDetailLoaded();
                    }
                }
            } catch (Exception ex) {
                // An exception thrown while handling the body, including one from the view, is
                // also reported as a failure.
                view.onMajorDetailFailed();
            }
        }

        @Override
        public void onFailure(Call<HttpResponse<Major>> call, Throwable t) {
            // onFailure covers transport and conversion errors; unlike onResponse, it checks view
            // for null first.
            if (view != null) {
                view.onMajorDetailFailed();
            }
        }
    }

    public class MajorListCallback implements Callback<HttpResponse<List<Major>>> {
        @Override
        public void onResponse(Call<HttpResponse<List<Major>>> call, Response<HttpResponse<List<Major>>> response) {
            HttpResponse<List<Major>> resp = null;

            try {
                if (response != null && response.body() == null) {
                }
                resp = response.body();
                if (resp != null) {
                    if (resp.getResult() == 0) {
                        view.onMajorListFailed();
                    } else if (resp.getResult() == 1) {
                        List<Major> data = resp.getData();
                        // data may be null; the presenter ignores a null list.
                        view.showMajors(data);
                    }
                }
            } catch (Exception ex) {
                view.onMajorListFailed();
            }
        }

        @Override
        public void onFailure(Call<HttpResponse<List<Major>>> call, Throwable t) {
            if (view != null) {
                view.onMajorListFailed();
            }
        }
    }

    public class MajorLookupCallback implements Callback<HttpResponse<Major>> {
        @Override
        public void onResponse(Call<HttpResponse<Major>> call, Response<HttpResponse<Major>> response) {
            HttpResponse<Major> resp = null;

            try {
                if (response != null && response.body() == null) {
                }
                resp = response.body();
                if (resp != null) {
                    if (resp.getResult() == 0) {
                        view.onMajorLookupFailed();
                    } else if (resp.getResult() == 1) {
                        Major major = resp.getData();
                        // A single Major is wrapped in a one-element list, so the view can reuse
                        // showMajors; a missing Major is passed on as null.
                        view.showMajors(major == null ? null : Collections.singletonList(major));
                    }
                }
            } catch (Exception ex) {
                view.onMajorLookupFailed();
            }
        }

        @Override
        public void onFailure(Call<HttpResponse<Major>> call, Throwable t) {
            if (view != null) {
                view.onMajorLookupFailed();
            }
        }
    }

    /**
     * Reports onMajorTypeFailed on a 0 result, on an exception while handling the body, or on a
     * transport failure.
     */
    public class MajorTypeListCallback implements Callback<HttpResponse<List<MajorType>>> {
        @Override
        public void onResponse(Call<HttpResponse<List<MajorType>>> call, Response<HttpResponse<List<MajorType>>> response) {
            HttpResponse<List<MajorType>> resp = null;

            try {
                if (response != null && response.body() == null) {
                }
                resp = response.body();
                if (resp != null) {
                    if (resp.getResult() == 0) {
                        view.onMajorTypeFailed();
                    } else if (resp.getResult() == 1) {
                    }
                }
            } catch (Exception ex) {
                view.onMajorTypeFailed();
                ex.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<HttpResponse<List<MajorType>>> call, Throwable t) {
            if (view != null) {
                view.onMajorTypeFailed();
            }
        }
    }
}
