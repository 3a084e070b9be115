/*
 * Search screen for questions: each first page begins with a header row that opens the
 * ask-a-question flow, followed by results from SearchPresenter, or by a no-data row when that
 * page is empty. Refresh and load-more ask the presenter for a page of the current keyword,
 * results return through showItems, and onDataLoaded either builds the adapter (mode 0) or only
 * refreshes it. The cancel text acts as a search button or a close button depending on its
 * selected state.
 */
package com.obvelor.qxl.xiaoquan.ask.activities;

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
import com.obvelor.qxl.common.models.EmptyData;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.widgets.SearchEditText;
import com.obvelor.qxl.common.widgets.xrecyclerview.XRecyclerView;
import com.obvelor.qxl.xiaoquan.ask.models.AskSearchHead;
import com.obvelor.qxl.xiaoquan.ask.models.AskSearchItem;
import com.obvelor.qxl.xiaoquan.ask.presenter.SearchPresenter;
import com.obvelor.qxl.xiaoquan.ask.viewholder.AskSearchHeadViewHolder;
import com.obvelor.qxl.xiaoquan.ask.viewholder.AskSearchItemViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AskSearchActivity extends KeyboardDismissRefreshActivity implements ItemEventListener, AskSearchView {
    @Bind(R.id.cancel_text)
    TextView cancelText;
    @Bind(R.id.icet_search)
    SearchEditText icetSearch;
    @Bind(R.id.top_bar_view)
    RelativeLayout topBarView;
    public SearchEditText.OnSearchClickListener searchClickListener = new SearchCancelTextListener(this);
    @Bind(R.id.search_list)
    XRecyclerView searchList;
    private MultiTypeAdapter adapter;
    private Context context;
    /**
     * Page index last requested; onRefresh resets it to 0 and onLoadMore pre-increments it.
     */
    int pageIndex;
    SearchPresenter presenter;
    /**
     * Search term sent with both refresh and load-more requests; onCancelView sets it from the
     * input box.
     */
    String keyword;


    /**
     * Placeholder row shown when a first page has no results; also handed to the base class
     * through createEmptyItem.
     */
    public BaseItem buildEmptyItem() {
        EmptyData emptyData = new EmptyData();
        emptyData.setMsg("暂无数据");
        return emptyData;
    }


    @Override
    public Object createEmptyItem() {
        return buildEmptyItem();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiaoquan_ask_search_activity);
        ButterKnife.bind(this);
        context = this;
        presenter = new SearchPresenter(this);
        icetSearch.setOnSearchClickListener(searchClickListener);
        icetSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        initRecyclerView(searchList);
        // The list is seeded with only the header, so the ask-a-question row appears before any
        // search has run.
        List<BaseItem> items = new ArrayList<>();
        AskSearchHead head = new AskSearchHead();
        items.add(head);
        onDataReceived(items);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        this.pageIndex = 0;
        presenter.search(keyword, pageIndex, pageSize);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        if (!noMoreData) {
            // Pre-increment: after a refresh at page 0 the first load-more asks for page 1, the
            // next for page 2; while noMoreData is set, pageIndex is left unchanged.
            presenter.search(keyword, ++pageIndex, pageSize);
        }
    }

    @Override
    public void onDataLoaded(int mode) {
        // Mode 0 builds a fresh adapter and layout manager over items; any other mode only
        // notifies the existing adapter, so it depends on an earlier mode-0 call having created
        // one.
        if (items != null) {
            dismissPop(recyclerView);
            if (mode == 0) {
                HashMap map = new HashMap<>();
                map.put(AskSearchHead.class, AskSearchHeadViewHolder.class);
                map.put(AskSearchItem.class, AskSearchItemViewHolder.class);
                adapter = new MultiTypeAdapter(onShow(), items, map);
                adapter.setItemListener(this);
                LinearLayoutManager manager = new LinearLayoutManager(onShow());
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.cancel_text)
    void onCancelView(View view) {
        // A selected cancel text acts as a search button, and the input text becomes the keyword
        // for a fresh page-0 search; an unselected one closes the screen.
        if (view.isSelected()) {
            keyword = icetSearch.getText().toString();
            // a new search starts over as a refresh does (page 0, paging on again)
            onRefresh();
        } else {
            finish();
        }
    }

    @Override
    public void showItems(List<BaseItem> items) {
        // Only first-page loads (loadMode 0) get the header: for example, 3 results become the
        // header plus 3 rows, while null or empty results become a new list holding the header and
        // the no-data row. Later pages pass through unchanged. The header is inserted into the
        // caller's own list.
        if (loadMode == 0) {
            AskSearchHead head = new AskSearchHead();
            if (items != null && !items.isEmpty()) {
                items.add(0, head);
            } else {
                items = new ArrayList<>();
                items.add(0, head);
                BaseItem emptyData = buildEmptyItem();
                items.add(emptyData);
            }

        }
        onDataReceived(items);
    }

    @Override
    public Activity onShow() {
        return this;
    }

    @Override
    public void onItemClick(Object data) {
        if (data != null) {
            if (data instanceof AskSearchHead) {
                // The header opens the ask-question screen and closes search, but only when
                // LoginHelper.requireLogin returns true.
                if (LoginHelper.requireLogin(onShow(), true)) {
                    Navigator.openAskQuestion(onShow(), 0);
                    finish();
                }

            } else if (data instanceof AskSearchItem) {
                AskSearchItem item = (AskSearchItem) data;
                // Result rows with an empty id are ignored, as are clicks on any other item type.
                if (item != null && !TextUtils.isEmpty(item.getId())) {
                    Navigator.openAskDetail(this, item.getId());
                }
            }
        }
    }

    @Override
    public void onItemLongClick(Object data) {

    }

    @Override
    public void onItemClick(Object data, int lastPos) {

    }

    @Override
    public void openPage(String msg, int pageType) {

    }
}
