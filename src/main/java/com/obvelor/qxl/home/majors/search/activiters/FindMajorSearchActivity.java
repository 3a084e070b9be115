/*
 * Runs the major search screen. It binds its views, hands itself to MajorSearchPresenter as the
 * MajorSearchView, and fills two lists from the presenter's callbacks: a three-column grid of hot
 * majors and a list of search results. Typing, focus and tab changes reach the presenter through
 * helper listener objects, which read and write this activity's package-visible fields, chiefly
 * keyword, presenter and the layouts. Showing results hides the recommendation grid, and the
 * listeners switch it back.
 */
package com.obvelor.qxl.home.majors.search.activiters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.KeyboardDismissActivity;
import com.obvelor.qxl.common.adapters.GridItemAdapter;
import com.obvelor.qxl.common.db.models.MajorDao;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.widgets.SearchEditText;
import com.obvelor.qxl.common.widgets.tabs.SegmentTabLayout;
import com.obvelor.qxl.common.widgets.tabs.listener.OnTabSelectListener;
import com.obvelor.qxl.home.majors.search.adapters.MajorSearchAdapter;
import com.obvelor.qxl.home.majors.search.models.HotMajor;
import com.obvelor.qxl.home.majors.search.presenter.MajorSearchPresenter;

import java.util.List;

public class FindMajorSearchActivity extends KeyboardDismissActivity implements MajorSearchView,MajorSearchAdapter.OnItemClickListener2 {

    @Bind(R.id.icet_search)
    SearchEditText icetSearch;
    @Bind(R.id.top_bar_view)
    RelativeLayout topBarView;
    @Bind(R.id.recommend_content)
    RecyclerView recommendContent;
    @Bind(R.id.recommend_layout)
    LinearLayout recommendLayout;
    @Bind(R.id.topmajor)
    SegmentTabLayout topmajor;
    @Bind(R.id.search_content)
    TextView searchContent;
    @Bind(R.id.search_list)
    RecyclerView searchList;
    @Bind(R.id.search_layout)
    LinearLayout searchLayout;
    @Bind(R.id.search_list_layout)
    LinearLayout searchListLayout;

    private GridItemAdapter gridAdapter;
    private Context context;
    /**
     * Package-visible so that SearchInputListener and TabSelectListener can start searches; it is
     * created in onCreate before onShow uses it.
     */
    MajorSearchPresenter presenter;
    /**
     * TabSelectListener maps position 0 of these tabs to match mode 1 and position 1 to match mode
     * 2.
     */
    private String[] tabTitles = new String[]{"本科", "专科"};
    private List<HotMajor> hotMajors;
    private List<MajorDao> searchResults;
    private MajorSearchAdapter searchAdapter;
    /**
     * Holds the last non-empty search text, written by SearchInputListener and reused when a tab
     * switch repeats the search; it is null until the first edit.
     */
    String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_majors_search_activity);
        ButterKnife.bind(this);
        context=this;
        presenter =new MajorSearchPresenter(this,this);
        // onShow runs last because it reads the bound views and calls the presenter.
        onShow();
    }

    public void onShow(){
        initView();
        initEventBus();
        icetSearch.setOnSearchClickListener(searchClickListener);
        presenter.loadHotMajors();
        topmajor.setTabData(tabTitles);
        topmajor.setOnTabSelectListener(tabSelectListener);
    }

    @Override
    public void showHotMajors(List<HotMajor> majors) {
        // A null list leaves the grid as it was. The adapter and its three-column layout are built
        // once, and later lists only replace its items.
        if (majors == null) return;
        hotMajors = majors;
        if (gridAdapter == null) {
            gridAdapter = new GridItemAdapter<>(this, majors);
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            recommendContent.setLayoutManager(layoutManager);
            recommendContent.setAdapter(gridAdapter);
            gridAdapter.setSelectListener(new HotMajorClickListener(this));

        } else {
            gridAdapter.setItems(majors);
        }

    }

    @Override
    public void showHint(String text) {


    }

    @Override
    public void showSearchResults(List<MajorDao> majors, String level) {
        // Null results change nothing; otherwise the search panels are shown and the
        // recommendation grid is hidden.
        if (majors != null) {
            searchListLayout.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.VISIBLE);
            recommendLayout.setVisibility(View.GONE);
            searchResults = majors;
            if (searchAdapter == null) {
                searchAdapter = new MajorSearchAdapter(this, searchResults, this);
                searchAdapter.setKeyword(keyword);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                searchList.setLayoutManager(layoutManager);
                searchList.setAdapter(searchAdapter);

            } else {
                // The keyword is set before setData because setData redraws every row, and rows
                // read the keyword to highlight it.
                searchAdapter.setKeyword(keyword);
                searchAdapter.setData(searchResults);
            }
            // A null or empty level is shown as empty text.
            if(TextUtils.isEmpty(level)){
                level="";
            }
            searchContent.setText(level);


        }

    }
    /**
     * Field initializers run when the activity is constructed, before onCreate, so both listeners
     * exist by the time onShow installs them.
     */
    public SearchEditText.OnSearchClickListener searchClickListener = new SearchInputListener(this);

    private OnTabSelectListener tabSelectListener = new TabSelectListener(this);

    @OnClick(R.id.cancel_text)
    void onCancle(View view) {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes searchResults, the same list object the adapter displays, so
        // positions line up.
        MajorDao major = searchResults.get(position);
        if (major != null) {
            Navigator.openMajorDetails(getActivity(), major.getId());
        }

    }
}
