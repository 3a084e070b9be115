/*
 * Base activity for a paged list shown in an XRecyclerView. onRefresh, onLoadMore and reloadData
 * record the request kind in loadMode; the fetched page is then passed to onDataReceived, which
 * merges it into items through updateItems, ends the matching progress indicator and calls the
 * onDataLoaded hook. loadMode must stay unchanged until that page arrives, and noMoreData blocks
 * load-more after a short page until the next refresh or reload.
 */
package com.obvelor.qxl.common.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BaseRefreshActivity2<T> extends BaseActivity implements XRecyclerView.LoadingListener {

    protected XRecyclerView recyclerView;
    public List<T> items;
    /**
     * REFRESH replaces items, LOAD_MORE appends to the end, RELOAD inserts at the front.
     */
    protected static final int MODE_REFRESH = 0, MODE_LOAD_MORE = 1, MODE_RELOAD = 2;
    protected int loadMode = MODE_REFRESH;
    /**
     * Set when a page shorter than pageSize arrives; while true, onLoadMore is ignored.
     */
    protected boolean noMoreData = false;
    public int pageSize = 20;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
    }

    public void initRecyclerView(final XRecyclerView xRecyclerView) {
        initRecyclerView(xRecyclerView, true);
    }

    public void initRecyclerView(final XRecyclerView xRecyclerView,
                                 boolean isLoadingMoreEnabled) {
        if (xRecyclerView != null) {
            recyclerView = xRecyclerView;
            final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setRefreshProgressStyle(2);
            recyclerView.setLoadingMoreProgressStyle(7);
            recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setLoadingMoreEnabled(isLoadingMoreEnabled);
            // Registers this activity, whose onRefresh and onLoadMore implement the listener.
            recyclerView.setLoadingListener(this);
            loadMode = MODE_REFRESH;
            recyclerView.refreshComplete();
        }
    }


    public void ensureRecyclerView() {
        if (recyclerView == null) {
        }
    }

    @Override
    public void onRefresh() {
        // Clears the end-of-list flag so paging can resume after the new first page.
        noMoreData = false;
        loadMode = MODE_REFRESH;
        recyclerView.loadMoreComplete();
        recyclerView.refreshComplete();
    }

    public void reloadData() {
        noMoreData = false;
        // Same as onRefresh except the next page is prepended instead of replacing the list.
        loadMode = MODE_RELOAD;
        recyclerView.loadMoreComplete();
        recyclerView.refreshComplete();
    }
    @Override
    public void onLoadMore() {
        // After the last page, further load-more requests leave loadMode unchanged.
        if (!noMoreData) {
            loadMode = MODE_LOAD_MORE;
            recyclerView.loadMoreComplete();
        }
    }

    public void onDataLoaded(final int mode) {
    }


    /**
     * A null list still ends the indicator for the current mode, and in refresh mode also drops
     * items, before onDataLoaded runs.
     */
    public void onDataReceived(List<T> newItems) {
        if (recyclerView != null) {
            if (newItems == null) {
                if (loadMode == MODE_REFRESH) {
                    items = null;
                    recyclerView.refreshComplete();
                } else if (loadMode == MODE_RELOAD) {
                    recyclerView.refreshComplete();
                } else if (loadMode == MODE_LOAD_MORE) {
                    recyclerView.loadMoreComplete();
                }
                onDataLoaded(loadMode);
            } else {
                // Guarantees a list to add to, since updateItems appends in load-more mode and
                // inserts in reload mode.
                if (items == null) {
                    items = new ArrayList<>();
                }
                updateItems(newItems);
                if (loadMode == MODE_REFRESH) {
                    recyclerView.refreshComplete();
                    // With pageSize 20, a first page of 20 items keeps paging on, while a page of
                    // 7 calls noMoreLoading and sets noMoreData.
                    if (newItems.size() >= pageSize) {
                    } else {
                        recyclerView.noMoreLoading();
                        noMoreData = true;
                    }
                    onDataLoaded(MODE_REFRESH);
                } else if (loadMode == MODE_LOAD_MORE) {
                    if (newItems.size() >= pageSize) {
                        recyclerView.loadMoreComplete();
                    } else {
                        noMoreData = true;
                        recyclerView.noMoreLoading();
                    }
                    onDataLoaded(MODE_LOAD_MORE);
                } else if (loadMode == MODE_RELOAD) {
                    // Reload does not inspect the page size, so it never sets noMoreData.
                    recyclerView.refreshComplete();
                    onDataLoaded(loadMode);
                }
            }
        }
    }

    public void updateItems(List<T> newItems) {
        if (loadMode == MODE_REFRESH) {
            // createEmptyItem is called twice, to test and then to add, so an override should
            // return an item on both calls; an empty first page then shows that single item.
            if ((newItems == null || newItems.isEmpty()) && createEmptyItem() != null) {
                newItems = new ArrayList<>();
                newItems.add(createEmptyItem());
            }
            items = newItems;
        } else if (loadMode == MODE_LOAD_MORE) {
            // Requires items and newItems to be non-null; onDataReceived ensures the first.
            items.addAll(items.size(), newItems);
        } else if (loadMode == MODE_RELOAD) {
            items.addAll(0, newItems);
        }
    }

    public T createEmptyItem() {
        return null;
    }

    /**
     * RELOAD, like LOAD_MORE, ends the load-more indicator here.
     */
    public void completeLoading() {
        if (recyclerView != null) {
            if (loadMode == MODE_REFRESH) {
                recyclerView.refreshComplete();
            } else {
                recyclerView.loadMoreComplete();
            }
        }
    }

    /**
     * Overwrites the first element that equals tItem, so T's equals decides which item is
     * replaced; nothing happens for a null list, a null item or no match, and a failing set is
     * only printed.
     */
    public void replaceItem(T tItem) {
        if (this.items == null || tItem == null) {
            return;
        }
        int size = this.items.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            T zItem = this.items.get(i);
            if (zItem.equals(tItem)) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            try {
                items.set(index, tItem);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
