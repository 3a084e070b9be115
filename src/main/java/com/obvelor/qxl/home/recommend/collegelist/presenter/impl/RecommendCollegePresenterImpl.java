/*
 * Presenter for the college recommendation list. Regions, labels and college types are read
 * synchronously from the local database and pushed straight to the view. Recommendations and major
 * rates are fetched through RecommendApi, with callbacks that reach back into this presenter or
 * the view. fillCollegeDetails joins fetched recommendations with CollegeDao rows, collects their
 * distinct batches for the filter, and hands the merged list to the view. The view later passes
 * that list back into filterRecommend for local filtering. The view reference is read directly by
 * the callback classes in this package.
 */
package com.obvelor.qxl.home.recommend.collegelist.presenter.impl;

import com.obvelor.qxl.common.db.DbConstants;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.ViewConstant;
import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.db.models.CollegeDao;
import com.obvelor.qxl.common.db.models.CollegeLabelDao;
import com.obvelor.qxl.common.db.models.CollegeTypeDao;
import com.obvelor.qxl.common.db.models.Regisions;
import com.obvelor.qxl.common.models.CollegeRecommend;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.net.api.RecommendApi;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.home.recommend.collegelist.presenter.contract.RecommendCollegePresenter;
import com.obvelor.qxl.home.recommend.collegelist.activities.RecommendCollegeListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendCollegePresenterImpl implements RecommendCollegePresenter {
    private DbManager dbManager;
    RecommendCollegeListView activity;
    LayoutInflater inflater;

    private RecommendApi recommendApi;

    /**
     * activity.onShow() must already return a usable Context, because the inflater, the API client
     * and the database manager are all built from it.
     */
    public RecommendCollegePresenterImpl(RecommendCollegeListView activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity.onShow());
        recommendApi = new RecommendApi(activity.onShow());
        dbManager = DbManager.getInstance(activity.onShow(), DbConstants.GAOKAO_DB_NAME);
    }

    @Override
    public void loadRecommend(int region_id, String type, int score, int rank) {
        recommendApi.loadCollegeRecommend(region_id, type, score, rank, new CollegeRecommendCallback(this));
    }

    @Override
    public void fillCollegeDetails(List<CollegeRecommend> recommends, String batch) {
        if (recommends == null || recommends.isEmpty()) {
            activity.openPage(activity.onShow().getString(R.string.system_notice_data_empty), 30002);
            return;
        }

        // Collects ids for the query and the distinct batches in first-seen order, so batches A,
        // B, A yield [A, B].
        String[] college_ids = new String[recommends.size()];
        List<String> batchs=new ArrayList<>();
        for (int i = 0; i < recommends.size(); i++) {
            college_ids[i] = "" + recommends.get(i).getCollege_id();
            String type=recommends.get(i).getBatch();
            boolean flag=false;
            for(int j=0;j<batchs.size();j++){
                if (batchs.get(j).equals(type)){
                    flag=true;
                }
            }
            if (!flag){
                batchs.add(type);
            }
        }
        // Sent before the database lookup, so the batch choices reach the popup even when the
        // lookup then shows the empty page.
        activity.showTags(batchs);
        List<CollegeDao> collegeDaos = DbManager.getInstance().queryWhereInBatched(CollegeDao.class, "college_id", college_ids);
        if (collegeDaos == null || collegeDaos.isEmpty()) {
            activity.openPage(activity.onShow().getString(R.string.system_notice_data_empty), 30002);
            return;
        }
        // If two rows share a college id, the later row wins.
        Map<Object, CollegeDao> ids = new HashMap<>();
        for (CollegeDao collegeDao : collegeDaos) {
            if (collegeDao!=null){
                ids.put(collegeDao.getCollege_id(), collegeDao);
            }
        }

        // Keeps the response order and drops recommendations with no matching row. Kept ones
        // receive name, logo, region and type id, which filterRecommend later compares.
        List<CollegeRecommend> details = new ArrayList<>();
        for (CollegeRecommend recommend : recommends) {
            if (recommend != null && ids.containsKey(recommend.getCollege_id())) {
                CollegeDao collegeDao = ids.get(recommend.getCollege_id());
                recommend.setCollege_name(collegeDao.getCollege_name());
                recommend.setCollege_logo_path(collegeDao.getCollege_logo_path());
                recommend.setRegion_id(collegeDao.getRegion_id());
                recommend.setCollege_type_id(collegeDao.getCollege_type_id());
                details.add(recommend);
            }
        }
        activity.showFilteredColleges(details, batch);
    }

    @Override
    public void loadRegions() {
        // Only rows whose p_region_id equals "0" are returned.
        List<Regisions> rg = DbManager.getInstance().queryWhereEquals(Regisions.class, "p_region_id", new String[]{"0"});
        activity.showRegions(rg);
    }

    @Override
    public void loadLabels() {
        List<CollegeLabelDao> labels = dbManager.queryAll(CollegeLabelDao.class);
        activity.showLabels(labels);
    }

    @Override
    public void loadCollegeTypes() {
        List<CollegeTypeDao> types = dbManager.queryAll(CollegeTypeDao.class);
        activity.showCollegeTypes(types);
    }

    /**
     * Only entries of type 0 pass. Region and type ids above 0 must match exactly, and a non-empty
     * batch must equal the entry's batch. Every selected label must occur as a substring of the
     * entry's label text, so an entry with no label text fails any label filter. For example,
     * region 5 with labels [X] keeps a region-5 entry whose label contains X. Null or empty input
     * shows the empty page.
     */
    @Override
    public void filterRecommend(List<CollegeRecommend> rs, int region, int c_type, List<String> labels, String batch) {
        if (rs == null || rs.isEmpty()) {
            activity.showColleges(new ArrayList<CollegeRecommend>());
            return;
        }
        List<CollegeRecommend> filtered = new ArrayList<>();
        for (CollegeRecommend recommend : rs) {
            if (recommend.getType() != 0) {
                continue;
            }
            if (region > 0) {
                if (recommend.getRegion_id() != region) continue;
            }
            if (c_type > 0) {
                if (recommend.getCollege_type_id() != c_type) continue;
            }
            if((!TextUtils.isEmpty(batch))){
                String type=recommend.getBatch();
                if (!type.equals(batch))continue;
            }
            // Cleared for every entry that passed the region, type and batch checks, even if the
            // label check then drops it.
            recommend.setIs_selected(false);
            if (labels == null || labels.isEmpty()) {
                filtered.add(recommend);
            } else {
                // every selected label has to occur in the college's label text
                if (!TextUtils.isEmpty(recommend.getLabel())) {
                    boolean matched = true;
                    for (String label : labels) {
                        if (!(recommend.getLabel().indexOf(label) >= 0)) {
                            matched = false;
                        }
                    }
                    if (matched) {
                        filtered.add(recommend);
                    }
                }
            }
        }
        activity.showColleges(filtered);
    }

    @Override
    public void followCollege(int position) {
        LoginHelper.toggleCollegeFollow(activity.onShow(), position, new CollegeFollowCallback(this, position));
    }

    /**
     * Does nothing when there is no context. Without a user or access token it starts login and
     * sends no request. Otherwise the callback carries position and pageIndex back to showMajors.
     */
    @Override
    public void loadMajorRates(int regionId, final int position, String subjectType, int score, int rank, String name,final int pageIndex) {
        Activity context = activity.onShow();
        if (context != null && context.getApplicationContext() != null) {
            User user = LoginHelper.getUser(context);
            if (user == null || TextUtils.isEmpty(user.getAccessToken())) {
                LoginHelper.startLoginWithAction(context, true, ViewConstant.VIEW_CONTACTS.getIntTag(), null);
                return;
            }
            String accessToken = user.getAccessToken();
            recommendApi.loadMajorRecommend(regionId, position, subjectType, score, rank, name, accessToken, new MajorRateCallback(this,position,pageIndex));
        }

    }
}
