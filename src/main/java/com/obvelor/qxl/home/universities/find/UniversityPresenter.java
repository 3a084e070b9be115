/*
 * Sits between FindUniversityView and UniversityModel. It receives screen events through
 * UniversityListener, forwards them to the model, and relays the model's UniversityView callbacks
 * back to the screen. Region loading is queued on a PresenterHandler instead of running inline,
 * while page and search requests call the model directly. When a non-empty region list arrives,
 * the presenter selects its first region, and that starts the first page load.
 */
package com.obvelor.qxl.home.universities.find;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.obvelor.qxl.common.db.models.CollegeDao;
import com.obvelor.qxl.common.db.models.Regisions;
import com.obvelor.qxl.common.models.Region;
import com.obvelor.qxl.common.models.University;
import com.obvelor.qxl.common.models.httpmodele.RegionPage;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.home.universities.activities.FindUniversityView;
import com.obvelor.qxl.home.universities.contract.UniversityDataSource;
import com.obvelor.qxl.home.universities.contract.UniversityListener;
import com.obvelor.qxl.home.universities.contract.UniversityView;

import java.util.List;

public class UniversityPresenter implements UniversityView<University, Region>, UniversityListener {

    /**
     * These message codes are handled by PresenterHandler, and their values must match its switch
     * cases.
     */
    private final static int MSG_CHECK = 0;

    private final static int MSG_LOAD_REGIONS = 1;

    private Handler handler;
    FindUniversityView view;

    UniversityDataSource model;


    public UniversityPresenter(FindUniversityView view, Context context) {
        // The handler binds to the calling thread's looper, which is the main thread because the
        // activity builds the presenter in onCreate.
        this.handler = new PresenterHandler(this);
        this.view = view;
        this.model = new UniversityModel(this, context);
    }

    @Override
    public void onSearchTextChanged(String text) {
        model.searchColleges(text);

    }

    @Override
    public void onRegionChanged(int regionId) {

    }

    @Override
    public void onRefreshRequested() {
        // Sending the message instead of calling the model defers the region load to a later pass
        // of the looper, after initData has returned.
        Message msg = new Message();
        msg.what = MSG_LOAD_REGIONS;
        handler.sendMessage(msg);

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showCollegeList(List<CollegeDao> result) {
        view.showColleges(result);
    }

    @Override
    public void showCollegePage(RegionPage<University> result) {

    }

    @Override
    public void showRegionList(List<Regisions> result) {
        view.showRegions(result);

        // Selecting index 0 runs the activity's onRegionSelected, which stores the region id and
        // refreshes page 1. An empty list or a null first entry leaves nothing selected and loads
        // no colleges.
        if (result != null && !result.isEmpty() && result.get(0) != null)
            view.onRegionSelected(0);
    }

    @Override
    public void showWarning(String warning) {

    }

    @Override
    public void showFailure(String failure) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showRegionError(String error) {

    }

    @Override
    public void showSearchList(List<CollegeDao> result) {
        if (view != null) {
            view.showSearchResults(result);
        }
    }

    @Override
    public void showToast(String msg) {
        // The activity serves as the toast's context.
        ToastUtils.showToastMessage(view.getActivity(), msg);
    }

    /**
     * mode is the page number the activity tracks, starting at 1, and it goes straight to the
     * local query as pageNumber.
     */
    @Override
    public void onPageRequested(int regionId, int mode, int pageSize) {
        if (model != null) {
            model.queryCollegesLocal(regionId, mode, pageSize);
        }
    }

}
