/*
 * Screen for browsing colleges by region and searching them by name. onCreate binds the views,
 * builds the presenter with this activity as its view, and initData asks the presenter for
 * regions; these arrive in showRegions, after which the presenter selects the first region, and
 * onRegionSelected then calls onRefresh to load page 1 of that region's colleges. Pages come back
 * through showColleges into the base class's onDataReceived, and onDataLoaded builds or redraws
 * the list adapter over the base class's items. Text typed in the search box goes through
 * SearchTextWatcher to the presenter, and its matches arrive in showSearchResults. The regionId
 * and page fields carry the current region and page between refresh and load-more calls.
 */
package com.obvelor.qxl.home.universities.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.KeyboardDismissRefreshActivity;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.adapters.MultiTypeAdapter;
import com.obvelor.qxl.common.db.models.CollegeDao;
import com.obvelor.qxl.common.db.models.Regisions;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.widgets.SearchEditText;
import com.obvelor.qxl.common.widgets.xrecyclerview.XRecyclerView;
import com.obvelor.qxl.home.universities.adapters.AreaAdapter;
import com.obvelor.qxl.home.universities.adapters.UniversityAdapter;
import com.obvelor.qxl.home.universities.adapters.UniversitySearchAdapter;
import com.obvelor.qxl.home.universities.find.UniversityPresenter;
import com.obvelor.qxl.home.universities.viewholder.FindUniversityViewHolder;

import java.util.HashMap;
import java.util.List;

public class FindUniversityActivity extends KeyboardDismissRefreshActivity<CollegeDao> implements ItemEventListener, FindUniversityView, UniversityAdapter.UniversityListener {

    @Bind(R.id.province)
    RecyclerView provincesView;

    @Bind(R.id.search_bg)
    LinearLayout searchLayout;
    @Bind(R.id.search_result)
    LinearLayout search_result;

    @Bind(R.id.icet_search)
    SearchEditText icetSearch;
    @Bind(R.id.university_list)
    RecyclerView universityList;

    @Bind(R.id.title)
    TextView titleView;

    AreaAdapter areaAdapter;
    MultiTypeAdapter collegeAdapter;
    /**
     * Last list passed to showRegions; onRegionSelected indexes into it, so positions refer to
     * this list's order.
     */
    List<Regisions> regions;
    List<CollegeDao> colleges;
    /**
     * Page numbers start at 1: onRefresh resets the page to 1 and onLoadMore increments it before
     * each request.
     */
    private int page = 1;
    /**
     * Stays 0 until a region is selected, and is sent with every page request.
     */
    private int regionId = 0;
    SearchEditText.OnSearchClickListener searchClickListener;

    /**
     * Last non-empty search text, written by SearchTextWatcher before each search and passed to
     * the search adapter through setQuery.
     */
    String keyword;
    List<CollegeDao> searchResults;
    UniversitySearchAdapter searchAdapter;
    UniversityPresenter presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_university_find_activity);

        // bind fills the @Bind fields, so it must come before titleView is used, and the presenter
        // must exist before initData calls it.
        ButterKnife.bind(this);
        titleView.setText(getString(R.string.search_university));
        initView();
        this.presenter = new UniversityPresenter(this, this);
        initData();

    }

    public void initData() {
        // R.id.content is the paged college list; onDataLoaded later sets the layout manager and
        // adapter on the inherited recyclerView.
        XRecyclerView recyclerView = (XRecyclerView) findViewById(R.id.content);

        initRecyclerView(recyclerView);

        // This only queues a region load on the presenter's handler, and the regions arrive later
        // through showRegions.
        presenter.onRefreshRequested();

        searchClickListener = new SearchTextWatcher(this);
        icetSearch.setOnSearchClickListener(searchClickListener);
    }

    @Override
    public void showRegions(List<Regisions> result) {

        // The field is assigned before the null check, so a null result clears regions and
        // onRegionSelected then ignores every position.
        this.regions = result;
        if (regions == null) {
            return;
        }

        // The adapter and layout manager are created on the first list only; later lists replace
        // the adapter's data through setAreas.
        if (areaAdapter == null) {
            areaAdapter = new AreaAdapter(this, regions, this);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            provincesView.setLayoutManager(manager);
            provincesView.setAdapter(areaAdapter);
        } else {
            areaAdapter.setAreas(regions);
        }

    }

    @Override
    public void showColleges(List<CollegeDao> data) {
        onDataReceived(data);

    }


    @Override
    public void toggleSearch() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick(R.id.search_bg)
    void onSwitchSearch() {
        toggleSearch();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();

    }

    @Override
    public void onRegionSelected(int position) {

        // Out-of-range positions and null entries are ignored. For example, with 3 regions,
        // position 3 fails the size check and nothing reloads.
        if(regions!=null&&(position<regions.size()&&position>=0)) {
            Regisions region = regions.get(position);
            if(region==null)
                return;

            // The id is narrowed to int. The adapter is told the selected id and redrawn, and the
            // field keeps the id for page requests before onRefresh reloads page 1.
            int regionId = (int) region.getRegion_id();
            areaAdapter.setSelectedRegionId(regionId);
            areaAdapter.notifyDataSetChanged();

            this.regionId = regionId;
            onRefresh();

        }

    }

    @Override
    public void showSearchResults(List<CollegeDao> result) {
        // The list is hidden first, so a null or empty result leaves it hidden instead of showing
        // the previous matches.
        universityList.setVisibility(View.GONE);

        if (result == null || result.size() == 0)
            return;
        universityList.setVisibility(View.VISIBLE);

        this.searchResults = result;
        // Every result set gets a new adapter and layout manager instead of updating the old ones.
        searchAdapter = new UniversitySearchAdapter(this, result);
        searchAdapter.setQuery(keyword);
        // A staggered grid with one vertical column lays the matches out as a plain vertical list;
        // setOrientation(1) sets the same VERTICAL value again.
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mStaggeredGridLayoutManager.setOrientation(1);
        universityList.setLayoutManager(mStaggeredGridLayoutManager);
        universityList.setAdapter(searchAdapter);

    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {

    }

    @Override
    public void onDataLoaded(int loadMode) {

        // loadMode 0 builds a new adapter over the base class's items, with CollegeDao rows drawn
        // by FindUniversityViewHolder; loadMode 1 only redraws and relies on a mode-0 call having
        // created collegeAdapter; any other mode does nothing.
        if (items != null) {

            if (loadMode == 0) {
                HashMap viewTypeHolderMapping = new HashMap<>();
                viewTypeHolderMapping.put(CollegeDao.class, FindUniversityViewHolder.class);

                collegeAdapter = new MultiTypeAdapter<>(getActivity(), items, viewTypeHolderMapping);
                collegeAdapter.setItemListener(this);

                StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(mStaggeredGridLayoutManager);
                recyclerView.setAdapter(collegeAdapter);
            } else if (loadMode == 1) {
                collegeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // A refresh always restarts at page 1 of the current region; pageSize comes from the base
        // class.
        page = 1;

        presenter.onPageRequested(regionId, page, pageSize);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();

        // noMoreData comes from the base class, and while it is set the page stays put and nothing
        // is requested. For example, after page 2 has loaded, the next call asks for page 3.
        if (!noMoreData) {
            page++;
            presenter.onPageRequested(regionId, page, pageSize);
        }

    }

    @Override
    public void onItemClick(Object data) {
        // Only CollegeDao items open the detail screen, which is keyed by college id; other item
        // types are ignored.
        if (data != null && data instanceof CollegeDao) {
            CollegeDao de = (CollegeDao) data;
            if (de != null) {
                Navigator.openUniversityDetail(getActivity(), de.getCollege_id());
            }
        }
    }

    @Override
    public void onItemLongClick(Object data) {

    }

    @Override
    public void onItemClick(Object data, int position) {

    }
}
