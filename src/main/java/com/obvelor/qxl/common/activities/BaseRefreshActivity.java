/*
 * Base activity for a paged, pull-to-refresh list. Subclasses supply the adapter and the
 * first-page and next-page loads, and this class wires an XRecyclerView to them and owns the
 * shared dataList the adapter is built on. onRefresh and onLoadMore record the load type before
 * calling loadFirstPage or loadNextPage. The subclass hands results back through setListData,
 * which replaces the list on refresh or appends to it on load-more, keeping an optional pinned
 * item at index 0. Loading, empty and error states are shown either as overlay views in the layout
 * or, in adapter-empty mode, as an EmptyData row at the end of the list.
 */
package com.obvelor.qxl.common.activities;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.EmptyData;
import com.obvelor.qxl.common.util.DensityUtil;
import com.obvelor.qxl.common.util.ExceptionUtil;
import com.obvelor.qxl.common.util.TopicSpanUtils;
import com.obvelor.qxl.common.widgets.xrecyclerview.XRecyclerView;
import com.obvelor.qxl.xiaoquan.ask.widgets.BackTopWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * RecyclerView 封装刷新和分页加载
 * <p/>需要复写 <br/>
 * 1 createAdapter <br/>
 * 2 getAdapter <br/>
 * 3 loadFirstPage <br/>
 * 4 loadNextPage <br/>
 */
public abstract class BaseRefreshActivity<H extends RecyclerView.Adapter, T>
        extends BaseActivity implements XRecyclerView.LoadingListener {
    /**
     * REFRESH_TYPE and LOAD_MORE_TYPE are the values of currentLoadType that setListData and
     * finishLoading branch on. Any other value set through setLoadType makes setListData skip both
     * its replace and append branches, and makes finishLoading do nothing.
     */
    protected static final int REFRESH_TYPE = 0;
    protected static final int LOAD_MORE_TYPE = 1;
    private static final String TAG = BaseRefreshActivity.class.getSimpleName();
    @Bind(R.id.progressImg)
    ImageView progressImg;
    @Bind(R.id.custom_img)
    ImageView customImg;
    @Bind(R.id.custom_text_ti1)
    TextView customTextTi1;
    @Bind(R.id.custom_button)
    Button customButton;
    @Bind(R.id.empty_layout)
    RelativeLayout emptyLayout;
    @Bind(R.id.net_error_reload)
    ImageView netErrorReload;
    @Bind(R.id.net_work_error)
    LinearLayout netWorkError;
    @Bind(R.id.net_404)
    ImageView net404View;
    @Bind(R.id.recycle_view)
    XRecyclerView xRecyclerView;
    @Bind(R.id.top)
    LinearLayout linearLayout;
    @Bind(R.id.title)
    TextView titleView;
    @Bind(R.id.cancel)
    ImageView cancelView;
    @Bind(R.id.top_bar)
    LinearLayout topBarView;
    @Bind(R.id.bottom_bar)
    LinearLayout bottomBarView;
    @Bind(R.id.loading)
    RelativeLayout loadingView;
    /**
     * Raw list shared with the adapter from createAdapter. Besides T items and the pinned item it
     * can hold EmptyData rows, so reads cast each element to T.
     */
    protected List dataList;
    /**
     * Page length for load-more: a filtered page shorter than this ends paging in setListData.
     * getPageLimit returns the same value.
     */
    protected int pageSize = 10;
    /**
     * Guards changes to dataList in insertItem, addItem and setListData; only write locks are
     * taken in this class. onDestroy sets it to null.
     */
    ReadWriteLock dataLock = new ReentrantReadWriteLock();
    BackTopWindow backTopWindow;
    private boolean noMoreData = false;
    private int pageNumber;
    View contentView;
    private BaseItem placeholderItem;
    private T lastItem;
    /**
     * Item kept at index 0 of dataList across refreshes. It is set by updateTopItem and cleared by
     * updateTopItem(null) or by removeItem when that item is removed.
     */
    private T pinnedItem;
    private RecyclerView.Adapter adapter;
    private Context context;
    /**
     * Set before each page load so setListData knows whether to replace or append. It defaults to
     * 0, which is REFRESH_TYPE.
     */
    private int currentLoadType;
    /**
     * emptyClickListener, defaultButtonText, defaultEmptyText and showEmptyTip are stored by
     * setEmptyTip. showTipWithFlags falls back to them when a call passes a null listener, empty
     * text, empty button text or a false image flag.
     */
    private EmptyData.TipEmptyClickListener emptyClickListener;
    private String defaultMessage;
    private boolean backTopShown = false;
    private String defaultButtonText;
    private boolean showLoadingView = true;
    /**
     * Attached to the back-to-top window by setBackTopEnabled(true); a click scrolls the list back
     * to the first position.
     */
    private BackTopWindow.BackTopListener backTopListener = new BackTopWindow.BackTopListener() {
        @Override
        public void onClick() {
            if (getRecyclerView() != null) {
                getRecyclerView().scrollToPosition(0);
            }
        }
    };
    private String titleText;
    private int errorCode;
    /**
     * When true, showNetErrorView hides the list under the error overlay instead of leaving it
     * visible.
     */
    private boolean hideRecyclerOnError;
    /**
     * Chooses how loading and tips are shown. True puts an EmptyData row into the adapter list;
     * false toggles the overlay views in the layout.
     */
    private boolean adapterEmptyMode;
    private boolean showRefreshBar = true;
    private String defaultEmptyText;
    private AnimationDrawable loadingAnimation;
    /**
     * When true, showTipWithFlags turns the tip image on even if the caller passed false.
     */
    private boolean showEmptyTip;

    /**
     * 设置是否隐藏下拉刷新的标记
     */
    public void setRefreshBarHidden(boolean hidden) {
        showRefreshBar = !hidden;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, and its root is kept in contentView, which
        // getContentView and addHeaderView return.
        contentView = getLayoutInflater().inflate(R.layout.common_refresh_activity2, null);
        // The cancel view is optional here; when present it acts like the back key.
        if (contentView.findViewById(R.id.cancel) != null) {
            contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        setContentView(contentView);
        // This fills the @Bind fields, and initRecyclerView binds again against contentView. Both
        // bindings find the same views, because contentView is the content view.
        ButterKnife.bind(this);
        initRecyclerView(contentView);
        // If progressImg's drawable is not an AnimationDrawable, the cast fails and the error is
        // logged. loadingAnimation then stays null, and showing or hiding the loading view skips
        // the animation.
        try {
            loadingAnimation = (AnimationDrawable) progressImg.getDrawable();
        } catch (Exception e) {
            ExceptionUtil.logException(e);
        }
    }

    public int getLoadType() {
        return currentLoadType;
    }

    public void setLoadType(int currentLoadType) {
        // Lets a caller decide how the next setListData call treats its page when the load was not
        // started by onRefresh or onLoadMore.
        this.currentLoadType = currentLoadType;
    }

    public boolean isShowLoadingView() {
        return showLoadingView;
    }

    public void setShowLoadingView(boolean showLoadingView) {
        // Read only by showLoadingState outside adapter-empty mode, where it decides whether the
        // list is hidden while loading.
        this.showLoadingView = showLoadingView;
    }

    protected void setLoadMoreEnabled(boolean enabled) {
        if (xRecyclerView != null) {
            xRecyclerView.setLoadingMoreEnabled(enabled);
        }
    }

    /**
     * 添加或移除置顶item
     */
    protected void updateTopItem(T data) {
        // With a non-null item: if dataList is empty, it becomes [item] with a new adapter. If its
        // first element equals the item, updateItem replaces that element in place. Otherwise the
        // item is inserted at index 0, so [a, b] becomes [p, a, b]. With null, the first element
        // is removed only if it equals the current pinned item.
        if (xRecyclerView == null) {
            return;
        }
        if (data != null) {
            pinnedItem = data;
            //数据为空
            if (dataList == null || dataList.size() == 0) {
                dataList = new ArrayList<>();
                dataList.add(pinnedItem);
                createAdapter(dataList);
                xRecyclerView.setAdapter(getAdapter());
            } else {
                // If the first element is null, nothing is inserted, but pinnedItem is already
                // recorded, so setListData places it on the next refresh.
                if (dataList != null && dataList.get(0) != null) {//检查第一个元素是否匹配
                    if (dataList.get(0).equals(pinnedItem)) {
                        //数据更新刷新
                        updateItem(pinnedItem);
                    } else {
                        dataList.add(0, pinnedItem);
                        if (getAdapter() == null) {
                            createAdapter(dataList);
                            xRecyclerView.setAdapter(getAdapter());
                        } else {
                            //刷新列表
                            getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }
        } else { //data为空
            if (pinnedItem != null && dataList != null) {
                if (dataList.get(0) != null && dataList.get(0).equals(pinnedItem)) {
                    dataList.remove(0);
                    pinnedItem = null;
                    if (getAdapter() != null) {
                        //刷新列表
                        getAdapter().notifyDataSetChanged();
                    }
                }
            }
        }
    }

    public boolean isBackTopShown() {
        return backTopShown;
    }

    public void setBackTopEnabled(boolean enabled) {
        // The window is created once and reused on later calls, and backTopShown records the last
        // requested state. Nothing happens after onDestroy has cleared xRecyclerView.
        if (xRecyclerView != null) {
            backTopShown = enabled;
            if (backTopWindow == null) {
                backTopWindow = new BackTopWindow(this);
            }
            if (enabled) {
                xRecyclerView.addOnScrollListener(backTopWindow.getScrollListener());
                backTopWindow.setListener(
                        backTopListener);
            } else {
                xRecyclerView.removeOnScrollListener(backTopWindow.getScrollListener());
            }
        }
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public View getContentView() {
        return contentView;
    }

    public View addHeaderView(View view) {
        // Appends the view to the top container above the list, and returns the activity's root
        // view rather than the added view.
        if (linearLayout != null) {
            linearLayout.addView(view);
        }
        return contentView;
    }

    /**
     * Called whenever this class replaces the list object: during onCreate, on refresh, and when
     * loading or tip rows change in adapter-empty mode. The adapter must read from the given list
     * instance, because later in-place changes are only announced through notifyDataSetChanged on
     * getAdapter.
     */
    public abstract H createAdapter(List<T> dataList);

    public abstract void loadFirstPage();

    public abstract void loadNextPage();

    public RecyclerView getRecyclerView() {
        return xRecyclerView;
    }

    /**
     * Used for notifyDataSetChanged after in-place changes to dataList. updateTopItem and
     * setListData check it for null before use; elsewhere a null result throws inside a catch
     * block.
     */
    public abstract H getAdapter();

    public int getPageLimit() {
        return pageSize;
    }

    public BackTopWindow getBackTopWindow() {
        return backTopWindow;
    }

    private void initRecyclerView(View view) {
        // Sets a vertical linear layout, enables load-more and registers this activity for
        // onRefresh and onLoadMore. It then installs an adapter over a new empty list, so
        // createAdapter is first called during onCreate.
        ButterKnife.bind(this, view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(linearLayoutManager);
        xRecyclerView.setRefreshProgressStyle(2);
        xRecyclerView.setLoadingMoreProgressStyle(7);
        xRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        xRecyclerView.setLayoutManager(linearLayoutManager);
        xRecyclerView.setLoadingMoreEnabled(true);
        xRecyclerView.setLoadingListener(this);
        dataList = new ArrayList<>();
        adapter = createAdapter(dataList);
        xRecyclerView.setAdapter(adapter);
        // Resets both the refresh and the load-more indicators so the list starts idle.
        xRecyclerView.refreshComplete();
        xRecyclerView.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        // The type must be set before the load, because setListData reads it when the subclass
        // returns the page.
        currentLoadType = REFRESH_TYPE;
        loadFirstPage();
    }

    @Override
    public void onLoadMore() {
        // When hasMoreData finds nothing to page after, the footer spinner is stopped without
        // calling loadNextPage.
        if (hasMoreData()) {
            currentLoadType = LOAD_MORE_TYPE;
            loadNextPage();
        } else {
            stopLoading();
        }
    }

    /**
     * 没有更多了
     *
     * @return 没有了返回false.
     */
    private boolean hasMoreData() {
        // Returns false when the list is null or empty, or when it holds only the pinned item.
        // With a pinned item, it also returns false when the last element is an EmptyData row. For
        // example, pinned p with [p] gives false and [p, a] gives true. With no pinned item, any
        // non-empty list gives true, even [EmptyData].
        boolean hasMoreData = true;
        if (pinnedItem == null) {
            if (dataList == null || dataList.size() == 0) {
                hasMoreData = false;
            }
        } else {
            if (pinnedItem != null) {
                if (dataList == null || dataList.size() == 0) {
                    hasMoreData = false;
                } else if (dataList != null && dataList.size() >= 1) {
                    int length = dataList.size();
                    if (dataList.size() == 1 && (dataList.get(0) != null && dataList.get(0).equals(pinnedItem))) {
                        hasMoreData = false;
                    } else if (dataList.get(length - 1) != null && dataList.get(length - 1) instanceof EmptyData) {
                        hasMoreData = false;
                    }
                }
            }
        }
        return hasMoreData;
    }

    /**
     * 单item更新
     */
    public void updateItem(T item) {
        // Finds the first element equal to item and replaces it, so the adapter shows the new
        // instance; items not in the list are ignored. equals is called on every element up to the
        // match, so the list must hold no null elements before it.
        if (xRecyclerView == null) {
            return;
        }
        if (dataList == null) {
            return;
        }
        if (item == null) {
            return;
        }
        int searchPosition = -1;
        int listSize = dataList.size();
        for (int i = 0; i < listSize; i++) {
            T temp = (T) dataList.get(i);
            if (temp.equals(item)) {
                searchPosition = i;
                break;
            }
        }
        if (searchPosition != -1) {
            try {
                dataList.set(searchPosition, item);
                // Adapter errors, such as a null getAdapter(), are printed and swallowed, and the
                // list keeps the replacement.
                getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 单item删除
     *
     * @param item 需删除的item
     */
    public void removeItem(T item) {
        // Removes the first element equal to item, and clears pinnedItem if that element was the
        // pinned one. If only one element equal to placeholderItem is then left, it is removed
        // too.
        if (xRecyclerView == null) {
            return;
        }
        if (dataList != null && item != null) {
            int searchPosition = -1;
            int listSize = dataList.size();
            for (int i = 0; i < listSize; i++) {
                T temp = (T) dataList.get(i);
                if (temp.equals(item)) {
                    searchPosition = i;
                    break;
                }
            }
            if (searchPosition != -1) {
                try {
                    if (pinnedItem != null && pinnedItem.equals(dataList.get(searchPosition))) {
                        pinnedItem = null;
                    }
                    dataList.remove(searchPosition);
                    if (dataList.size() == 1 && dataList.get(0).equals(placeholderItem)) {
                        dataList.remove(0);
                    }
                    getAdapter().notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs even when nothing was removed: whenever hasMoreData reports the list empty or
        // holding only the pinned item, the empty tip is shown.
        if (!hasMoreData()) {
            showTip(defaultMessage, null, null, false, "");
        }
    }

    public void insertItem(final int index, final T item) {
        if (xRecyclerView == null) {
            return;
        }
        // The unlock sits outside the try, so it still runs after a caught exception. index
        // follows List.add, so a value outside 0..size throws; the error is printed and the list
        // is left unchanged.
        Lock writeLock = dataLock.writeLock();
        writeLock.lock();
        if (dataList != null && item != null) {
            try {
                dataList.add(index, item);
                getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            writeLock.unlock();
        } catch (Exception e) {
        }
    }

    public void addItem(final T item) {
        if (xRecyclerView == null) {
            return;
        }
        // Uses the same locking as insertItem but appends at the end; a null item or null list is
        // skipped.
        Lock writeLock = dataLock.writeLock();
        writeLock.lock();
        if (dataList != null && item != null) {
            try {
                dataList.add(item);
                getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            writeLock.unlock();
        } catch (Exception e) {
        }
    }

    public void setListData(List<T> dataList) {
        // Entry point for page results from the subclass. Nulls and EmptyData rows are dropped
        // from the incoming page first. Then, depending on currentLoadType, the page replaces
        // dataList on refresh or is appended to it on load-more.
        if (xRecyclerView == null) {
            return;
        }
        // On load-more the loading state is left as it is. On refresh it is hidden, which in
        // adapter-empty mode also strips EmptyData rows and rebuilds the adapter.
        if (currentLoadType != LOAD_MORE_TYPE) {
            hideLoadingState();
        }
        // Shows the list and hides the error overlay, even if an earlier tip had changed them.
        xRecyclerView.setVisibility(View.VISIBLE);
        netWorkError.setVisibility(View.GONE);
        stopLoading();
        //过滤数据
        ArrayList<T> tempList = new ArrayList<T>();
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i) != null && !(dataList.get(i) instanceof EmptyData)) {
                    tempList.add(dataList.get(i));
                }
            }
        }
        // Refresh replaces the list with the filtered page and rebuilds the adapter, putting the
        // pinned item back at the front. Pinned p with page [a, b] gives [p, a, b]. A page that
        // already starts with an element equal to p has it swapped for the stored p. An empty page
        // gives [p], or [] without a pin, and shows the empty message.
        if (currentLoadType == REFRESH_TYPE) {
            Lock writeLock = dataLock.writeLock();
            writeLock.lock();
            this.dataList = tempList;
            if (tempList == null || tempList.size() == 0) {
                if (pinnedItem != null) {
                    this.dataList = new ArrayList<>();
                    this.dataList.add(pinnedItem);
                }
                adapter = createAdapter(this.dataList);
                this.xRecyclerView.setAdapter(adapter);
                showEmptyMessage(defaultMessage);
            } else {
                if (pinnedItem != null) {
                    if (pinnedItem.equals(this.dataList.get(0))) {
                        this.dataList.set(0, pinnedItem);
                    } else {
                        this.dataList.add(0, pinnedItem);
                    }
                }
                adapter = createAdapter(this.dataList);
                this.xRecyclerView.setAdapter(adapter);
            }
            try {
                writeLock.unlock();
            } catch (Exception e) {
            }
        } else if (currentLoadType == LOAD_MORE_TYPE) {
            Lock writeLock = dataLock.writeLock();
            writeLock.lock();
            if (this.dataList != null && tempList != null) {
                this.dataList.addAll(this.dataList.size(), tempList);
                if (getAdapter() != null) {
                    getAdapter().notifyDataSetChanged();
                }
            }
            // Counting happens after filtering. With pageSize 10, a page of 7 calls noMoreLoading,
            // while a page of exactly 10 only ends the current load so the next one can run.
            if (tempList != null && tempList.size() < pageSize) {
                noMoreData = true;
                xRecyclerView.noMoreLoading();
            } else {
                xRecyclerView.loadMoreComplete();
            }
            try {
                writeLock.unlock();
            } catch (Exception e) {
            }
        }
    }

    public void setEmptyTip(EmptyData.TipEmptyClickListener emptyClickListener, String message, String buttonMsg,
                            boolean is_show_img) {
        // Only stores defaults for later tips; nothing is shown until a tip is requested.
        this.emptyClickListener = emptyClickListener;
        this.defaultButtonText = buttonMsg;
        this.defaultEmptyText = message;
        showEmptyTip = is_show_img;
    }

    /**
     * 结束刷新或加载更多
     */
    public void finishLoading(String message) {
        // Stops only the indicator matching currentLoadType, whereas stopLoading stops both.
        if (xRecyclerView != null) {
            if (currentLoadType == REFRESH_TYPE) {
                xRecyclerView.refreshComplete();
            } else if (currentLoadType == LOAD_MORE_TYPE) {
                xRecyclerView.loadMoreComplete();
            }
        }
    }

    /**
     * 获取最后一个Item
     */
    public T getLastItem() {
        // Returns the last element cast to T, or null for a null or empty list. Because the cast
        // is unchecked, this can be the EmptyData row in adapter-empty mode.
        T lastItem = null;
        if (dataList != null) {
            int size = dataList.size();
            if (size > 0) {
                try {
                    lastItem = (T) dataList.get(size - 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return lastItem;
    }

    public void stopLoading() {
        if (xRecyclerView != null) {
            xRecyclerView.refreshComplete();
            xRecyclerView.loadMoreComplete();
        }
    }

    /**
     * 隐藏加载状态
     */
    protected void hideLoadingState() {
        // In adapter-empty mode, dataList is rebuilt without null or EmptyData rows and a new
        // adapter is installed, which removes any loading or tip row. In both modes, a visible
        // loading overlay is hidden and its animation stopped.
        if (xRecyclerView != null) {
            if (adapterEmptyMode) {
                if (dataList == null) {
                    dataList = new ArrayList<T>();
                }
                ArrayList<T> tempList = new ArrayList<T>();
                if (dataList != null && dataList.size() > 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i) != null && !(dataList.get(i) instanceof EmptyData)) {
                            tempList.add((T) dataList.get(i));
                        }
                    }
                }
                dataList = tempList;
                adapter = createAdapter(dataList);
                xRecyclerView.setAdapter(adapter);
            }
            if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
                loadingView.setVisibility(View.GONE);
                if (loadingAnimation != null) {
                    loadingAnimation.stop();
                }
            }
            if (showLoadingView) {
            }
        }
    }

    /**
     * 显示加载状态
     */
    public void showLoadingState() {
        // Adapter-empty mode drops any older EmptyData and appends one loading row after the real
        // items, then rebuilds the adapter, so there is at most one such row. Otherwise the
        // loading overlay is shown and the error overlay hidden, and the list itself is hidden
        // only when showLoadingView is true.
        if (xRecyclerView != null) {
            if (adapterEmptyMode) {
                EmptyData emptyData = new EmptyData();
                emptyData.setIs_loading(true);
                if (dataList == null) {
                    dataList = new ArrayList<T>();
                }
                ArrayList<T> tempList = new ArrayList<T>();
                if (dataList != null && dataList.size() > 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i) != null && !(dataList.get(i) instanceof EmptyData)) {
                            tempList.add((T) dataList.get(i));
                        }
                    }
                }
                tempList.add((T) emptyData);
                dataList = tempList;
                adapter = createAdapter(dataList);
                xRecyclerView.setAdapter(adapter);
            } else if (showLoadingView) {
                loadingView.setVisibility(View.VISIBLE);
                netWorkError.setVisibility(View.GONE);
                if (loadingAnimation != null) { loadingAnimation.start(); }
                xRecyclerView.setVisibility(View.GONE);
            } else {
                loadingView.setVisibility(View.VISIBLE);
                netWorkError.setVisibility(View.GONE);
                if (loadingAnimation != null) { loadingAnimation.start(); }
            }
        }
    }

    public void showEmptyMessage(String defaultMessage) {
        // Shows a text-only tip with no image, button or retry listener; an empty message falls
        // back to the stored or built-in text.
        showTip(
                defaultMessage, //入参为空提示
                null,//错误点击监听
                null,//空数据点击监听
                false,//是否显示图片
                "");//按钮文字
    }

    public void showEmptyState(boolean is404) {
        // The empty text falls back to defaultEmptyText and then to the built-in text. is404
        // selects the 404 image in overlay mode, or sets the 404 flag on the EmptyData row.
        showTipWithFlags("", null, null, false, "", is404);
    }

    public void showErrorTip(
            String msg,//空数据显示
            EmptyData.TipErrorClickListener listener) {
        // A non-null listener makes the overlay show the reload image instead of the text tip.
        showTip(
                msg, //提示文字
                listener,//错误点击监听
                null,//空数据点击监听
                false,//是否显示图片
                "");//按钮文字
    }

    public void showTip(
            String msg,//空数据显示
            EmptyData.TipErrorClickListener listener
            , //错误点击监听
            EmptyData.TipEmptyClickListener tipClickListener
            , //空数据点击监听
            boolean is_show_img
            , //是否显示图片
            String buttonMsg)//按钮文字
    {
        showTipWithFlags(
                msg, //提示文字
                listener,//错误点击监听
                tipClickListener,//空数据点击监听
                is_show_img,//是否显示图片
                buttonMsg, false);//按钮文字
    }

    public void showTipWithFlags(
            String msg,//空数据显示
            EmptyData.TipErrorClickListener listener
            , //错误点击监听
            EmptyData.TipEmptyClickListener tipClickListener
            , //空数据点击监听
            boolean is_show_img
            , //是否显示图片
            String buttonMsg,//按钮文字
            boolean is404
    ) {
        // Ends refresh and load-more, calls the inherited cancleLoadingDialog and hides the
        // loading state before any tip is shown.
        stopLoading();
        cancleLoadingDialog();
        hideLoadingState();
        if (xRecyclerView != null) {
            // Caller arguments win, and stored defaults only fill gaps. For example, msg "" uses
            // defaultEmptyText if set, and otherwise falls through to the built-in text below.
            if (tipClickListener == null && emptyClickListener != null) {
                tipClickListener = emptyClickListener;
            }
            if (TextUtils.isEmpty(buttonMsg) && !TextUtils.isEmpty(defaultButtonText)) {
                buttonMsg = defaultButtonText;
            }
            if (TextUtils.isEmpty(msg) && !TextUtils.isEmpty(defaultEmptyText)) {
                msg = defaultEmptyText;
            }
            if (!is_show_img && showEmptyTip) {
                is_show_img = showEmptyTip;
            }
            if (TextUtils.isEmpty(msg)) {
                msg = "暂无数据";
            }
            // Decides whether the tip becomes a list row or an overlay.
            if (adapterEmptyMode) {
                showEmptyDataView(msg, listener, tipClickListener, is_show_img, buttonMsg, is404);
            } else {
                showNetErrorView(msg, listener, tipClickListener, is_show_img, buttonMsg, is404);
            }
        }
    }

    public void showNetErrorView(String msg, final EmptyData.TipErrorClickListener listener,
                                 final EmptyData.TipEmptyClickListener tipClickListener, boolean is_show_img,
                                 String buttonMsg, boolean is404) {
        // Every part of the overlay is hidden first, then exactly one is shown in priority order.
        // The 404 image wins if is404; next the reload image if an error listener is given;
        // otherwise the empty layout with msg, plus the button when a tip listener exists. msg and
        // buttonMsg appear only in that last case.
        if (hideRecyclerOnError) {
            xRecyclerView.setVisibility(View.GONE);
        } else {
            xRecyclerView.setVisibility(View.VISIBLE);
        }
        netWorkError.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        customImg.setVisibility(View.GONE);
        customButton.setVisibility(View.GONE);
        customTextTi1.setVisibility(View.GONE);
        netErrorReload.setVisibility(View.GONE);
        net404View.setVisibility(View.GONE);
        if (is404) {
            net404View.setVisibility(View.VISIBLE);
        } else if (listener != null) {
            netErrorReload.setVisibility(View.VISIBLE);
            netErrorReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnErrorClick();
                }
            });
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            if (is_show_img) {
                customImg.setVisibility(View.VISIBLE);
            }
            customTextTi1.setVisibility(View.VISIBLE);
            customTextTi1.setText(msg);
            if (tipClickListener != null) {
                customButton.setVisibility(View.VISIBLE);
                customButton.setText(buttonMsg);
                customButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipClickListener.OnEmptyClick();
                    }
                });
            }
        }
    }

    public void showEmptyDataView(String msg, EmptyData.TipErrorClickListener listener,
                                  EmptyData.TipEmptyClickListener tipClickListener, boolean is_show_img,
                                  String buttonMsg, boolean is404) {
        // Builds an EmptyData row carrying the tip settings, drops nulls and older EmptyData rows,
        // and appends the new row after the real items. The adapter is then rebuilt, so the tip is
        // drawn as the last row of the list.
        xRecyclerView.setVisibility(View.VISIBLE);
        netWorkError.setVisibility(View.GONE);
        EmptyData emptyData = new EmptyData();
        emptyData.setMsg(msg);
        emptyData.setButtonMsg(buttonMsg);
        emptyData.setEmptyListener(tipClickListener);
        emptyData.setErrorListener(listener);
        emptyData.setIs_show_img(is_show_img);
        emptyData.setIs_net_404(is404);
        if (dataList == null) {
            dataList = new ArrayList<T>();
        }
        ArrayList<T> tempList = new ArrayList<T>();
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i) != null && !(dataList.get(i) instanceof EmptyData)) {
                    tempList.add((T) dataList.get(i));
                }
            }
        }
        tempList.add((T) emptyData);
        dataList = tempList;
        adapter = createAdapter(dataList);
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    public void finish() {
        // Bound view fields become null here, before onDestroy; helpers that check xRecyclerView
        // for null then return without acting.
        super.finish();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onDestroy() {
        // Drops the references to the list view, the back-to-top window, the loading animation,
        // the lock, the adapter and the list, so helpers that check these return early.
        if (xRecyclerView != null) {
            xRecyclerView = null;
        }
        if (backTopWindow != null) {
            if (backTopWindow.isShowing()) {
                backTopWindow.dismiss();
            }
            backTopWindow = null;
        }
        if (loadingAnimation != null) {
            loadingAnimation.stop();
            loadingAnimation = null;
        }
        if (progressImg != null) {
            if (progressImg.getDrawingCache() != null && !progressImg.getDrawingCache().isRecycled()) {
                progressImg.getDrawingCache().recycle();
            }
            progressImg = null;
        }
        if (dataLock != null) {
            dataLock = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        if (dataList != null) {
            dataList = null;
        }
        super.onDestroy();
    }

    public void onDataChanged() {

    }

    public void enableLoadMore(boolean enabled) {
        // Unlike setLoadMoreEnabled, this has no null check, so it must only be called while the
        // views are bound.
        xRecyclerView.setLoadingMoreEnabled(enabled);
    }

    public void setTitleText(String titleText) {
        // The text is stored so a later setTopBar can apply it to a new title view. Here it goes
        // through TopicSpanUtils.linkTopics, while setTopBar sets it as plain text.
        this.titleText = titleText;
        if (titleView != null) {
            TopicSpanUtils.linkTopics(titleView, "" + titleText);
        }
    }

    public void setTopBar(View view) {
        // Replaces the top bar content, and a null view leaves the bar unchanged. A cancel view
        // inside the new bar calls finish, whereas the one from onCreate calls onBackPressed. A
        // title view inside it becomes titleView; without one, the stored text goes to the
        // previous titleView.
        if (view != null) {
            topBarView.removeAllViews();
            topBarView.addView(view);
            if (view.findViewById(R.id.cancel) != null) {
                view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
            if (view.findViewById(R.id.title) != null) {
                titleView = (TextView) view.findViewById(R.id.title);
            }
            if (titleText != null) {
                titleView.setText(titleText);
            }
        }
    }

    public void setBottomBar(View view) {
        // null clears the bar but keeps its current visibility; a non-null view makes the bar
        // visible and replaces its content.
        if (view == null) {
            bottomBarView.removeAllViews();
        } else {
            bottomBarView.setVisibility(View.VISIBLE);
            bottomBarView.removeAllViews();
            bottomBarView.addView(view);
        }
    }

    public void setBottomPadding(int bottomPadding) {
        // Only the bottom padding changes; the value is given in dp and converted with
        // DensityUtil.dpToPx.
        if (xRecyclerView != null) {
            int left = xRecyclerView.getPaddingLeft();
            int right = xRecyclerView.getPaddingRight();
            int top = xRecyclerView.getPaddingTop();
            int bottom = xRecyclerView.getPaddingBottom();
            xRecyclerView.setPadding(left, top, right, DensityUtil.dpToPx(this, bottomPadding));
        }
    }

    public void setAdapterEmptyMode(boolean adapterEmptyMode) {
        // Takes effect on the next loading or tip call; rows already in the list are not changed.
        this.adapterEmptyMode = adapterEmptyMode;
    }

    public void setHideRecyclerOnError(boolean hideRecyclerOnError) {
        this.hideRecyclerOnError = hideRecyclerOnError;
    }
}
