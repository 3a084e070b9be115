/*
 * Shows colleges recommended for a region, subject type, score and rank taken from the launching
 * intent, and lets the user narrow the list with a filter popup. It is the view for
 * RecommendCollegePresenterImpl. onCreate builds the presenter and popup, then initData loads
 * regions, labels and college types into the popup and requests recommendations, which arrive
 * through showFilteredColleges and then showColleges. recommends keeps the full result while
 * currentList tracks what the adapter shows. Filter choices collect in regionFilter, typeFilter,
 * selectedLabels and batch until onSubmit applies them to recommends.
 */
package com.obvelor.qxl.home.recommend.collegelist.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.db.models.CollegeLabelDao;
import com.obvelor.qxl.common.db.models.CollegeTypeDao;
import com.obvelor.qxl.common.db.models.Regisions;
import com.obvelor.qxl.common.events.ValueEvent;
import com.obvelor.qxl.common.models.CollegeRecommend;
import com.obvelor.qxl.common.models.MajorRecommend;
import com.obvelor.qxl.common.util.DialogHelper;
import com.obvelor.qxl.common.util.ExceptionUtil;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.home.recommend.collegelist.adapters.RecommendCollegeListAdapter;
import com.obvelor.qxl.home.recommend.collegelist.presenter.impl.RecommendCollegePresenterImpl;
import com.obvelor.qxl.home.recommend.collegelist.filter.CollegeFilterPopup;
import com.obvelor.qxl.me.folllow.models.FollowCollege;
import com.obvelor.qxl.xiaoquan.ask.widgets.BackTopWindow;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class RecommendCollegeListActivity extends BaseActivity implements RecommendCollegeListView,
        RecommendCollegeListAdapter.CollegeActionListener, CollegeFilterPopup.FilterListener {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.cancel)
    ImageView cancel;
    @Bind(R.id.college_list_layout)
    RecyclerView collegeListLayout;
    @Bind(R.id.college_conditin)
    TextView collegeConditin;
    @Bind(R.id.filter)
    ImageView filter;
    @Bind(R.id.tab)
    RelativeLayout tab;
    /**
     * Paired by index with subjectTypesID, so the id at position i is shown with the name at
     * position i.
     */
    private String[] subjectTypeNames = {"文科", "理科"};
    private String[] subjectTypesID = {"3", "1"};
    private ArrayList<String> data_list_subject_type = new ArrayList<>();
    private Context context;
    /**
     * A value of 0 means no restriction, because filterRecommend only checks region and type ids
     * above 0.
     */
    private int regionFilter;
    private int typeFilter;
    /**
     * Null or empty means no label filter. onLabelSelected toggles single entries.
     */
    private List<String> selectedLabels;
    BackTopWindow backTopWindow;
    private String localName;
    private CollegeFilterPopup filterPresenter;
    /**
     * The request parameters read from the intent, reused by RetryClickListener and by the
     * major-rate request in onCollegeUpdated.
     */
    int regionId;
    String subjectType;
    int score;
    int rank;
    /**
     * Whether the next adapter update jumps to the top. onSubmit sets it and follow events clear
     * it.
     */
    private boolean scrollOnUpdate = false;
    /**
     * Empty means no batch filter. It is overwritten by showFilteredColleges and onBatchSelected.
     */
    private String batch = "";
    /**
     * The full detailed result from the last fillCollegeDetails. It is the source for filtering
     * and for matching follow events.
     */
    List<CollegeRecommend> recommends = new ArrayList<>();
    /**
     * The list last handed to showColleges. onClick maps adapter positions into it.
     */
    private List<CollegeRecommend> currentList = new ArrayList<>();
    boolean loadingMore = false;
    RecommendCollegePresenterImpl presenter;
    RecommendCollegeListAdapter adapter;
    private BackTopWindow.BackTopListener backTopListener = new BackTopClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_recommend_college_list_activity);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because it adds a scroll listener to collegeListLayout.
        initBackTop();
        context = this;
        presenter = new RecommendCollegePresenterImpl(this);
        // Created before initData because the presenter's region, label and type loads call
        // straight back into showRegions, showLabels and showCollegeTypes, which use this popup.
        filterPresenter = new CollegeFilterPopup(this, this);
        initData();
    }

    public void initData() {
        title.setText("志愿推荐");
        // Closed again by dismissPop inside showColleges once a result arrives.
        showPopWindow(collegeConditin, collegeListLayout);
        presenter.loadRegions();
        presenter.loadLabels();
        presenter.loadCollegeTypes();
        super.initView();
        super.initEventBus();
        try {
            Intent intent2 = getIntent();
            if (intent2 != null) {
                Bundle bundle = intent2.getBundleExtra("bundle");
                if (bundle != null) {
                    // Missing keys default to 0. With no bundle, the fields keep 0 and null.
                    regionId = bundle.getInt("region_id", 0);
                    subjectType = bundle.getString("subject_type");
                    score = bundle.getInt("score", 0);
                    rank = bundle.getInt("rank", 0);
                    localName = bundle.getString("local_name");
                }
            }
            // Stays the generic label when subjectType matches no id. For example, "1" picks the
            // second name and null matches nothing.
            String name = "科目";
            for (int i = 0; i < subjectTypesID.length; i++) {
                if (subjectTypesID[i].equals(subjectType)) {
                    name = subjectTypeNames[i];
                }
            }
            collegeConditin.setText("根据 \"" + localName + " " + name + " " + score + "分 " + rank + " 名\"推荐结果");
            presenter.loadRecommend(regionId, subjectType, score, rank);
        } catch (Exception e) {
            regionId = 0;
            subjectType = "";
            score = 0;
            rank = 0;
            DialogHelper.showTip(onShow(), "对不起，志愿推荐出错,请返回重新查询");
        }
    }


    /**
     * A null list is ignored and keeps the previous data. Otherwise the list becomes the filtering
     * source and batch is replaced by the given value, which is empty on the load path.
     */
    @Override
    public void showFilteredColleges(List<CollegeRecommend> filtered, String batchs) {
        if (filtered != null) {
            this.recommends = filtered;
            this.batch = batchs;
            showColleges(recommends);
        }
    }

    /**
     * Null or empty input shows the empty page with tag 30002. The first non-empty list creates
     * the adapter with a one-column vertical staggered grid. Later lists go to the existing
     * adapter and scroll to the top only when scrollOnUpdate is set.
     */
    @Override
    public void showColleges(List<CollegeRecommend> recommends) {
        // Set before the empty checks, so an empty filter result also empties currentList and
        // onClick then ignores taps.
        this.currentList = recommends;
        dismissPop(collegeListLayout);
        if (recommends == null) {
            openPage("暂无数据", 30002);
            return;
        }
        if (recommends.isEmpty()) {
            openPage("暂无数据", 30002);
            return;
        }
        if (adapter == null) {
            adapter = new RecommendCollegeListAdapter(this, recommends, this);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1,
                    StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setOrientation(1);
            collegeListLayout.setLayoutManager(layoutManager);
            collegeListLayout.setAdapter(adapter);
            return;
        }
        adapter.updateColleges(recommends);
        if (scrollOnUpdate) {
            collegeListLayout.scrollToPosition(0);
        }
    }

    @Override
    public void showRegions(List<Regisions> regions) {
        filterPresenter.setRegions(regions);
    }

    @Override
    public void showCollegeTypes(List<CollegeTypeDao> types) {
        filterPresenter.setTypes(types);
    }

    @Override
    public void showLabels(List<CollegeLabelDao> labels) {
        filterPresenter.setLabels(labels);
    }

    @Override
    public void showTags(List<String> batchs) {
        filterPresenter.setBatches(batchs);
    }

    public void setCurrentList(List<CollegeRecommend> currentList) {
        this.currentList = currentList;
    }

    /**
     * Wraps each major in a type 1 row and appends one type 2 row. For example, a header plus 3
     * majors from MajorRateCallback becomes 4 type 1 rows and 1 type 2 row. Null or empty rates,
     * or a position the adapter already reports through hasIndex, call expandMajors with null
     * instead.
     */
    @Override
    public void showMajors(List<MajorRecommend> rates, int position, int pageIndex) {
        cancleLoadingDialog();
        List<CollegeRecommend> updates = new ArrayList();
        if (rates == null || rates.isEmpty() || adapter.hasIndex(position)) {
            adapter.expandMajors(position, null);
            return;
        }
        for (MajorRecommend major : rates) {
            CollegeRecommend collegeRecommend = new CollegeRecommend();
            collegeRecommend.setType(1);
            collegeRecommend.setMajors(major);
            updates.add(collegeRecommend);
        }
        CollegeRecommend more = new CollegeRecommend();
        more.setType(2);
        updates.add(more);
        adapter.expandMajors(position, updates);
    }

    @Override
    public void showToast(String msg) {
        cancleLoadingDialog();
        ToastUtils.showToastMessage(onShow(), msg);
    }

    @Override
    public void updateFollowState(int position, boolean isFollow) {
        cancleLoadingDialog();
        adapter.setFollowState(position, isFollow);
    }

    /**
     * Ignored before the adapter or list exists and for negative positions. A scrolling failure is
     * logged, not thrown.
     */
    @Override
    public void scrollToCollege(int position) {
        if (adapter == null) return;
        if (collegeListLayout == null) return;
        if (position < 0) {
            return;
        }
        try {
            collegeListLayout.scrollToPosition(position);
        } catch (Exception e) {
            ExceptionUtil.logException(e);
        }
    }

    /**
     * Tag 30003 only closes the loading dialog. Tag 30001 shows the message with a retry that
     * repeats loadRecommend. Any other tag, such as 30002 for empty data, uses the boolean form of
     * showPopMsg.
     */
    @Override
    public void openPage(String message, int tag) {
        if (tag == 30003) {
            cancleLoadingDialog();
        } else if (tag == 30001) {
            showPopMsg(message, new RetryClickListener(this));
        } else {
            showPopMsg(message, true);
        }
    }


    @OnClick(2131558717)
    void onFilter(View view) {
        filterPresenter.toggleDropDown(collegeConditin);
    }


    @Override
    public Activity onShow() {
        return this;
    }

    @Override
    public void onRegionSelected(int regionId) {
        this.regionFilter = regionId;
    }

    @Override
    public void onTypeSelected(int typeId) {
        this.typeFilter = typeId;
    }

    /**
     * An empty label clears all label choices. Any other label toggles in or out, so selecting A,
     * B, A leaves [B].
     */
    @Override
    public void onLabelSelected(String label) {
        if (TextUtils.isEmpty(label)) {
            selectedLabels = null;
        } else {
            if (selectedLabels == null) {
                selectedLabels = new ArrayList<>();
            }
            if (selectedLabels.contains(label)) {
                selectedLabels.remove(label);
            } else {
                selectedLabels.add(label);
            }
        }
    }

    @Override
    public void onBatchSelected(String batchs) {
        this.batch = batchs;
    }

    /**
     * Filters the full recommends list rather than the shown one, so repeated submits do not
     * narrow each other. The result scrolls to the top.
     */
    @Override
    public void onSubmit() {
        setScrollOnUpdate(true);
        showPopWindow(collegeConditin, collegeListLayout);
        presenter.filterRecommend(recommends, regionFilter, typeFilter, selectedLabels, batch);
    }

    /**
     * Proceeds only when requireLogin returns true. The loading dialog is closed by
     * updateFollowState or by openPage with 30003.
     */
    @Override
    public void onFollowToggled(int position) {
        if (LoginHelper.requireLogin(onShow(), true)) {
            showLoadingDialog();
            presenter.followCollege(position);
        }
    }

    /**
     * With hasMore set, the expanded rows are removed from the adapter locally. Otherwise major
     * rates are requested, with position sent as the college argument and group coming back as the
     * page index in showMajors.
     */
    @Override
    public void onCollegeUpdated(int position, int group, boolean hasMore, String type, int tags) {
        if (hasMore) {
            adapter.removeIndex(position);
            adapter.removeColleges(1 + group, tags);
            cancleLoadingDialog();
        } else {
            presenter.loadMajorRates(regionId, position, subjectType, score, rank, type,group);
        }
    }

    /**
     * Ignores -1 and an empty list. An out-of-range position is logged and opens nothing.
     */
    @Override
    public void onClick(int position) {
        if (position == -1 || currentList == null || currentList.isEmpty()) {
            return;
        }
        CollegeRecommend recommend = null;
        try {
            recommend = currentList.get(position);
        } catch (Exception e) {
            ExceptionUtil.logException(e);
        }
        if (recommend != null) {
            Navigator.openUniversityDetail(onShow(), recommend.getCollege_id());
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        cancleLoadingDialog();
    }

    public void initBackTop() {
        backTopWindow = new BackTopWindow(onShow());
        collegeListLayout.addOnScrollListener(backTopWindow.getScrollListener());
        backTopWindow.setListener(backTopListener);
    }

    /**
     * Runs on the main thread and mirrors a follow change made elsewhere. It finds the first
     * recommendation with the event's college id, skipping id 0. Event position 1 marks it
     * unfollowed, 3 marks it followed, and other positions change nothing. scrollOnUpdate is
     * cleared first.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(ValueEvent event) {
        if (event == null || event.getData() == null) {
            return;
        }
        if (recommends == null || recommends.isEmpty()) return;
        if (!(event.getData() instanceof FollowCollege)) {
            return;
        }
        FollowCollege followed = null;
        if (event.getData() instanceof FollowCollege) {
            followed = (FollowCollege) event.getData();
        }
        if (followed == null || followed.getCollege_id() == 0) {
            return;
        }
        int id = followed.getCollege_id();
        CollegeRecommend current = null;
        for (CollegeRecommend recommend : recommends) {
            if (recommend == null || recommend.getCollege_id() == 0) continue;
            if (recommend.getCollege_id() == id) {
                current = recommend;
                break;
            }
        }
        if (current == null) return;
        setScrollOnUpdate(false);
        switch (event.getPosition()) {
            case 1:
                current.setIs_follow(false);
                adapter.notifyDataSetChanged();
                break;
            case 3:
                current.setIs_follow(true);
                adapter.notifyDataSetChanged();
                break;
        }

    }

    private void setScrollOnUpdate(boolean scrollOnUpdate) {
        this.scrollOnUpdate = scrollOnUpdate;
    }
}
