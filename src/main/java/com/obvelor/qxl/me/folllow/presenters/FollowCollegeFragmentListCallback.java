package com.obvelor.qxl.me.folllow.presenters;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.db.models.CollegeDao;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.PathUtil;
import com.obvelor.qxl.me.folllow.models.FollowCollege;

import java.util.List;

class FollowCollegeFragmentListCallback implements HttpCallback {
    final FollowCollegeFragmentPresenter presenter;

    FollowCollegeFragmentListCallback(FollowCollegeFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHttpsSuccess(Object result) {
        handleColleges((List<FollowCollege>) result);
    }

    @SuppressWarnings("unchecked")
    public void handleColleges(List<FollowCollege> list) {
        // When the view reference is null the response is dropped, and nothing is saved or shown.
        if (presenter.view == null) {
            return;
        }
        // Both branches pass the list on, so addColleges is called on every success, even with
        // null or empty. An empty list is saved too; only a non-empty list is enriched.
        if (list != null && list.size() != 0) {
            LoginHelper.saveFollowedColleges(presenter.view.getHostActivity(), list);
            for (int i = 0; i < list.size(); i++) {
                int college_id = list.get(i).getCollege_id();
                // The id is looked up as a decimal string (105 -> "105"). Unmatched colleges keep
                // the server's fields.
                CollegeDao college = DbManager.getInstance().findById(CollegeDao.class, "" + college_id);
                if (college != null) {
                    String collegeName = college.getCollege_name();
                    String school_logo_path = PathUtil.toStaticUrl(college.getCollege_logo_path());
                    list.get(i).setLogo(school_logo_path);
                    list.get(i).setColleage_name(collegeName);
                }
            }
            presenter.view.addColleges(list);
        } else {
            if (list != null) LoginHelper.saveFollowedColleges(presenter.view.getHostActivity(), list);
            presenter.view.addColleges(list);
        }
    }

    @Override
    public void onHttpsError(String message) {
        presenter.view.showError(message);
    }
}
