/*
 * Handles the response to the activity presenter's request for followed colleges. A non-null list
 * is saved through LoginHelper as it arrived. Then each entry whose college id matches a local
 * CollegeDao row takes that row's name and a static URL for its logo. The enriched list is then
 * shown. Errors are shown as a toast.
 */
package com.obvelor.qxl.me.folllow.presenters;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.db.models.CollegeDao;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.PathUtil;
import com.obvelor.qxl.me.folllow.models.FollowCollege;

import java.util.List;

class FollowCollegeListCallback implements HttpCallback {
    final FollowCollegeActivityPresenter presenter;

    FollowCollegeListCallback(FollowCollegeActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHttpsSuccess(Object result) {
        handleColleges((List<FollowCollege>) result);
    }

    @SuppressWarnings("unchecked")
    public void handleColleges(List<FollowCollege> list) {
        // A null list saves nothing and never reaches showColleges, so the view keeps
        // what it showed before.
        if (list != null) {

            // Saving happens before the loop, so the entries are enriched only after the save call
            // has returned.
            LoginHelper.saveFollowedColleges(presenter.view.getActivity(), list);
            for (int i = 0; i < list.size(); i++) {
                int college_id = list.get(i).getCollege_id();
                // The id is looked up as its decimal string, so 105 becomes "105". Entries with no
                // local row keep the server's name and logo.
                CollegeDao college = DbManager.getInstance().findById(CollegeDao.class, "" + college_id);
                if (college != null) {
                    String collegeName = college.getCollege_name();
                    String school_logo_path = PathUtil.toStaticUrl(college.getCollege_logo_path());
                    list.get(i).setLogo(school_logo_path);
                    list.get(i).setColleage_name(collegeName);
                }
            }
            // An empty list still reaches showColleges, unlike a null list.
            presenter.view.showColleges(list);
        }
    }

    @Override
    public void onHttpsError(String message) {
        presenter.view.showToast(message);
    }
}
