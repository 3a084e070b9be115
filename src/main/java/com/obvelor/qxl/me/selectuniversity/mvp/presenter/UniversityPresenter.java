/*
 * Region lists and colleges are read synchronously from DbManager on the calling thread, while
 * middle schools arrive asynchronously through MiddleSchoolResultHandler.
 */
package com.obvelor.qxl.me.selectuniversity.mvp.presenter;

import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.db.models.CollegeDao;
import com.obvelor.qxl.common.db.models.Regisions;
import com.obvelor.qxl.common.models.MiddleSchool;
import com.obvelor.qxl.common.net.api.MiddleSchoolApi;
import com.obvelor.qxl.me.selectuniversity.mvp.contract.RegionSelectContract;
import com.obvelor.qxl.me.selectuniversity.mvp.contract.SchoolListView;
import com.obvelor.qxl.me.selectuniversity.activities.CollegeSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the school selection screen. Colleges come from the local database and middle schools
 * from MiddleSchoolApi. It also acts as a SchoolListView so MiddleSchoolPresenter can report back to it.
 */
public class UniversityPresenter implements SchoolListView, RegionSelectContract {

    private static final int TYPE_COLLEGE = 0;
    CollegeSelectListener view;
    private MiddleSchoolApi api;
    private MiddleSchoolPresenter callback;

    private UniversityPresenter() {
    }

    public UniversityPresenter(CollegeSelectListener view) {
        this.view = view;
        // The network helpers are built only when a view with an activity is given, so
        // loadMiddleSchools depends on that.
        if (view != null && view.getActivity() != null) {
            api = new MiddleSchoolApi(view.getActivity());
            callback = new MiddleSchoolPresenter(this, view.getActivity());
        }
    }

    @Override
    public List<Regisions> getRegions(int type) {
        List<Regisions> sqlRegions = new ArrayList<>();
        // Type 0 lists only regions whose region_grade is "1", which fills the single-level city
        // picker; other types get every region for the multi-level picker.
        if (type == 0) {
            sqlRegions = DbManager.getInstance().queryWhereEquals(Regisions.class, "region_grade", new String[]{"1"});
        } else {
            sqlRegions = DbManager.getInstance().queryAll(Regisions.class);
        }
        return sqlRegions;
    }

    @Override
    public void showRegions(List<Regisions> regions) {

    }

    @Override
    public void loadColleges(int regionId) {
        // The region id is matched as text against region_id, and whatever the query returns is
        // passed on to the view unchanged.
        List<CollegeDao> colleges = DbManager.getInstance().queryWhereEquals(CollegeDao.class, "region_id", new String[]{regionId + ""});
        view.showColleges(colleges);
    }

    @Override
    public void loadMiddleSchools(int regionId) {
        // Progress is shown before the request and is hidden by MiddleSchoolResultHandler on
        // either success or error.
        view.showProgress();
        api.loadMiddleSchools(regionId, new MiddleSchoolResultHandler(this));
    }

    @Override
    public void detach() {
    }

    @Override
    public void showMiddleSchools(List<MiddleSchool> schools) {
        // Forwards lists that MiddleSchoolPresenter reports; its errors go to showError, which
        // does nothing here.
        view.showMiddleSchools(schools);
    }

    @Override
    public void showError(String error) {

    }
}
