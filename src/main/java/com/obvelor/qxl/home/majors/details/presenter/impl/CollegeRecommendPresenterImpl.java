/*
 * Loads the colleges recommended for a major and prepares them for CollegeListView.
 * loadCollegeRecommend starts the HTTP request, and CollegeRecommendCallback marks followed
 * colleges and then calls fillCollegeInfo. fillCollegeInfo looks up the recommended ids in the
 * local database, copies the name, logo, region and type from the stored rows, and shows only the
 * colleges found there. The fragment field is package-visible because the callback reads it.
 */
package com.obvelor.qxl.home.majors.details.presenter.impl;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.net.api.HomeApi;
import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.db.models.CollegeDao;
import com.obvelor.qxl.common.models.CollegeRecommend;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.home.majors.details.presenter.contract.CollegeRecommendPresenter;
import com.obvelor.qxl.home.majors.details.fragment.CollegeListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollegeRecommendPresenterImpl implements CollegeRecommendPresenter {
    private HomeApi requester;
    CollegeListView fragment;

    public CollegeRecommendPresenterImpl(CollegeListView fragment) {
        this.fragment = fragment;
        // The fragment is dereferenced here, so a null view fails at construction.
        requester = new HomeApi(fragment.getFragment());
    }

    @Override
    public void loadCollegeRecommend(int majorId) {
        requester.getRecommendedColleges(majorId, new CollegeRecommendCallback(this));
    }

    @Override
    public void fillCollegeInfo(List<CollegeRecommend> colleges) {
        // A null or empty list is shown as null rather than as an empty list.
        if (colleges == null || colleges.isEmpty()) {
            fragment.showColleges(null);
            return;
        }
        // Ids are turned into strings because the batched query takes a String array of values for
        // the college_id column.
        String ids[] = new String[colleges.size()];
        for (int i = 0; i < colleges.size(); i++) {
            ids[i] = colleges.get(i).getCollege_id() + "";

        }

        List<CollegeDao> list = DbManager.getInstance().queryWhereInBatched(CollegeDao.class, "college_id", ids);
        // No stored rows for any recommended id shows an error text instead of the list.
        if (list == null || list.isEmpty()) {
            //数据库查询异常
            fragment.showError(fragment.getFragment().getString(R.string.error_list_empty));
            return;
        }
        Map<Integer, CollegeDao> stringCollegeMap = new HashMap<>();

        // Null rows are skipped. If two rows share an id, the later one replaces the earlier in
        // the map.
        for (CollegeDao dao : list) {
            if (dao != null) {
                stringCollegeMap.put(dao.getCollege_id(), dao);
            }
        }

        List<CollegeRecommend> coll = new ArrayList<>();

        for (CollegeRecommend college : colleges) {
            // Only recommendations with a stored row are kept, in server order. For example,
            // recommended ids 3, 5 and 9 with rows for 3 and 9 show 3 then 9, and 5 is dropped.
            if (college != null && stringCollegeMap.containsKey(college.getCollege_id())) {
                CollegeDao dao = stringCollegeMap.get(college.getCollege_id());
                college.setCollege_name(dao.getCollege_name());
                college.setCollege_logo_path(dao.getCollege_logo_path());
                college.setRegion_id(dao.getRegion_id());
                college.setCollege_type_id(dao.getCollege_type_id());
                coll.add(college);
            }
        }
        // The filled colleges are copied into a List of BaseItem, the element type the list view
        // is given.
        List<BaseItem> finalcoll = new ArrayList<>();

        finalcoll.addAll(coll);
        fragment.showColleges(finalcoll);
    }


}
