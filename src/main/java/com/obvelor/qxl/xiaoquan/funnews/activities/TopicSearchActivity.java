/*
 * Topic search screen with a text box, a cancel view that also starts searches, and two lists.
 * searchList gets its adapter in showSearchResults, while the base class's recyclerView gets one
 * in onDataLoaded from the base class's items. Searches, refreshes and load-mores all call
 * presenter.showItems with the current keyword and pageIndex, and each passes the list last stored
 * by showMoreResults except load-more. The presenter answers through the TopicSearchView methods,
 * and showTopics and openPage close the loading dialog. Tapping a result that has a name opens
 * that topic by name.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.KeyboardDismissRefreshActivity;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.adapters.MultiTypeAdapter;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.common.widgets.SearchEditText;
import com.obvelor.qxl.common.widgets.xrecyclerview.XRecyclerView;
import com.obvelor.qxl.xiaoquan.funnews.models.TopicSearchItem;
import com.obvelor.qxl.xiaoquan.funnews.models.TpoicSearchHead;
import com.obvelor.qxl.xiaoquan.funnews.presenter.TopicSearchPresenter;
import com.obvelor.qxl.xiaoquan.funnews.viewholder.TopicSearchHeadViewHolder;
import com.obvelor.qxl.xiaoquan.funnews.viewholder.TopicSearchItemViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * 话题搜索
 *
 */
public class TopicSearchActivity extends KeyboardDismissRefreshActivity<BaseItem> implements
        ItemEventListener, TopicSearchView {

    TopicSearchPresenter presenter;
    @Bind(R.id.cancel_text)
    TextView cancelText;
    @Bind(R.id.icet_search)
    SearchEditText icetSearch;
    @Bind(R.id.top_bar_view)
    RelativeLayout topBarView;
    private Context context;
    @Bind(R.id.search_list)
    XRecyclerView searchList;
    @Bind(R.id.search_more)
    XRecyclerView searchMore;
    /**
     * Set only by showMoreResults and passed back to the presenter on refresh and on a cancel-view
     * search.
     */
    List<BaseItem> searchItems;
    private MultiTypeAdapter adapter;
    private MultiTypeAdapter moreAdapter;

    /**
     * Last search text, read from the box only in onCancelView; refresh and load-more reuse it.
     */
    String keyword;
    /**
     * Zero-based page counter: reset to 0 for a new search or a refresh and incremented before
     * each load-more request.
     */
    int pageIndex;
    @Bind(R.id.more_layout)
    RelativeLayout moreLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiaoquan_ask_search_activity);
        // bind must follow setContentView, because it finds views by id in that layout, and the
        // listener setup below needs the bound icetSearch.
        ButterKnife.bind(this);
        context = this;
        presenter = new TopicSearchPresenter(this);
        // searchClickListener already exists here because field initializers run at construction,
        // before onCreate.
        icetSearch.setOnSearchClickListener(searchClickListener);
        icetSearch.setOnEditorActionListener(new TopicSearchEditorActionListener(
                this));
        // searchMore is passed to initRecyclerView; recyclerView and searchList then lose
        // pull-to-refresh, and searchList also loses load-more.
        initRecyclerView(searchMore);
        recyclerView.setPullRefreshEnabled(false);
        searchList.setPullRefreshEnabled(false);
        searchList.setLoadingMoreEnabled(false);
        presenter.showTotal(this.pageSize);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        pageIndex = 0;
        presenter.showItems(this.searchItems, keyword,
                pageIndex, pageSize, false);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // noMoreData comes from the base class and stops further requests once set; after a
        // refresh pageIndex is 0, so the first load-more asks for page 1.
        if (!noMoreData) {
            presenter.showItems(null, keyword,
                    ++pageIndex, pageSize, false);
        }
    }

    @Override
    public void onDataLoaded(final int loadType) {
        // A null or empty items leaves every view unchanged.
        if (items != null && !items.isEmpty()) {
            moreLayout.setVisibility(View.VISIBLE);
            searchMore.setVisibility(View.VISIBLE);
            dismissPop(recyclerView);
            // loadType 0 builds a new adapter over items, while any other value only notifies the
            // existing adapter, so it relies on an earlier loadType 0 call.
            if (loadType == 0) {
                HashMap maps = new HashMap<>();
                maps.put(TpoicSearchHead.class, TopicSearchHeadViewHolder.class);
                maps.put(TopicSearchItem.class, TopicSearchItemViewHolder.class);
                adapter = new MultiTypeAdapter<>(onShow(), items, maps);
                adapter.setItemListener(this);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(onShow());
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.cancel_text)
    void onCancelView(View v) {
        // The selected state decides the role: when selected the view searches with the box text,
        // and when not selected it closes the screen.
        if (v.isSelected()) {
            keyword = icetSearch.getText().toString();
            // An empty box shows a toast and sends no request.
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.showToastMessage(this, this.getString(R.string.search_content_is_empty));
            } else {
                pageIndex = 0;
                showLoadingDialog();
                presenter.showItems(this.searchItems, keyword,
                        pageIndex, pageSize, false);
            }
        } else {
            finish();
        }
    }


    @Override
    public void showTopics(List<BaseItem> topicList) {
        // The loading dialog opened by a cancel-view search is closed before the list goes to the
        // base class's onDataReceived.
        cancleLoadingDialog();
        onDataReceived(topicList);
    }

    @Override
    public void showSearchResults(List<BaseItem> searchResultList) {
        // Every call makes a new adapter and layout manager, replacing whatever searchList showed
        // before.
        HashMap maps = new HashMap<>();
        maps.put(TpoicSearchHead.class, TopicSearchHeadViewHolder.class);
        maps.put(TopicSearchItem.class, TopicSearchItemViewHolder.class);
        moreAdapter = new MultiTypeAdapter<>(onShow(), searchResultList, maps);
        moreAdapter.setItemListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(onShow());
        searchList.setLayoutManager(mLayoutManager);
        searchList.setAdapter(moreAdapter);
    }

    @Override
    public void showMoreResults(List<BaseItem> items) {
        // Only stores the list, which is sent back to the presenter on the next refresh or
        // cancel-view search.
        this.searchItems = items;
    }

    @Override
    public void openPage(String msg, int code) {
        // Only closes the loading dialog.
        cancleLoadingDialog();
    }

    @Override
    public Activity onShow() {

        // Serves as the context for the adapters and layout managers built above.
        return this;
    }

    public SearchEditText.OnSearchClickListener searchClickListener = new TopicSearchTextWatcher(this);

    @Override
    public void onItemClick(Object obj) {
        if (obj != null) {
            // Header rows are ignored, and a TopicSearchItem opens its topic only when its name is
            // non-empty.
            if(obj instanceof TpoicSearchHead){
                return;
            }
            if(obj instanceof TopicSearchItem){
                TopicSearchItem topicSearchItem = (TopicSearchItem) obj;
                if(topicSearchItem != null && !TextUtils.isEmpty(topicSearchItem.getName())){
                    Navigator.openTopicDetailByName(this,topicSearchItem.getName());
                }
            }
        }
    }

    @Override
    public void onItemLongClick(Object item) {
    }

    @Override
    public void onItemClick(Object item, int area) {
    }
}
