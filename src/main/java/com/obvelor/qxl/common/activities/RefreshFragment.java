/*
 * Base fragment for a pull-to-refresh list that can load more pages. onCreateView inflates the
 * layout, binds the views and installs a first adapter over an empty items list. The list widget
 * calls onRefresh or onLoadMore, which record loadMode and hand off to the subclass's
 * requestRefresh or requestLoadMore. The subclass answers with showData, with showState and its
 * wrappers, or with finishLoading. showData replaces items on a refresh or appends to them on
 * load-more, and keeps an optional headItem at index 0. Empty, error and loading states are drawn
 * either by overlay views or, when emptyMode is set, by one EmptyData row at the end of items.
 */
package com.obvelor.qxl.common.activities;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.obvelor.qxl.common.util.ExceptionUtil;
import com.obvelor.qxl.common.widgets.xrecyclerview.XRecyclerView;
import com.obvelor.qxl.xiaoquan.ask.widgets.BackTopWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 带刷新的fragment基类
 */
public abstract class RefreshFragment<H extends RecyclerView.Adapter, T extends BaseItem> extends BaseFragment implements XRecyclerView.LoadingListener {

    /**
     * Values for loadMode: REFRESH_MODE makes showData replace items, and LOAD_MORE_MODE makes it
     * append to them.
     */
    private static final int REFRESH_MODE = 0;

    private static final int LOAD_MORE_MODE = 1;

    private Context context;

    /**
     * Kind of the last request, set by onRefresh or onLoadMore. showData reads it to choose
     * between replacing and appending, and finishLoading reads it to choose which indicator to
     * end. It starts as 0, which is REFRESH_MODE.
     */
    private int loadMode;

    /**
     * The bound views below are filled by ButterKnife.bind and nulled by unbind in onDestroyView.
     * Many methods return early when xRecyclerView is null, so calls that arrive after teardown do
     * nothing.
     */
    @Bind(R.id.recycle_view)
    XRecyclerView xRecyclerView;

    /**
     * Container at the top of the layout; addHeaderView appends views into it.
     */
    @Bind(R.id.top)
    LinearLayout linearLayout;

    /**
     * Loading overlay toggled by showLoading2 and hideLoadingView. hideLoadingView checks whether
     * this view is visible to decide whether there is anything to hide.
     */
    @Bind(R.id.loading)
    RelativeLayout loadingView;

    /**
     * onCreateView casts this image's drawable to AnimationDrawable to get progressAnimation.
     */
    @Bind(R.id.progressImg)
    ImageView progressImg;

    /**
     * This image, the text and the button below make up the empty state, and showErrorLayout
     * reveals only some of them depending on its arguments.
     */
    @Bind(R.id.custom_img)
    ImageView customImg;

    @Bind(R.id.custom_text_ti1)
    TextView customTextTi1;

    @Bind(R.id.custom_button)
    Button customButton;

    @Bind(R.id.empty_layout)
    RelativeLayout emptyLayout;

    /**
     * Retry image, shown only when showErrorLayout receives an error listener; a click goes
     * through ErrorListener.
     */
    @Bind(R.id.net_error_reload)
    ImageView netErrorReload;

    /**
     * Container for all non-list states. showErrorLayout makes it visible, and showData,
     * showLoading2 and appendEmptyData hide it.
     */
    @Bind(R.id.net_work_error)
    LinearLayout netWorkError;

    @Bind(R.id.net_404)
    ImageView net404View;

    /**
     * Built on first use by setBackTopEnabled, dismissed when the fragment is hidden, and released
     * in onDestroy.
     */
    BackTopWindow backTopWindow;

    /**
     * Raw list behind the adapter. It may hold T rows, a headItem at index 0 and, in emptyMode,
     * one trailing EmptyData row. Paths that replace this reference also call createAdapter with
     * the new list.
     */
    protected List items;

    private AnimationDrawable progressAnimation;

    /**
     * No setter exists for this field in the class. When it is null, showStateDetailed substitutes
     * defaultMessage or the built-in text.
     */
    private String defaultEmptyText;

    /**
     * Defaults stored by setEmptyConfig. showStateDetailed uses them only to fill arguments the
     * caller left null, empty or false.
     */
    private EmptyData.TipEmptyClickListener defaultEmptyListener;

    private String defaultButtonText;

    private boolean defaultShowImage;

    private String defaultMessage;

    /**
     * A page with fewer rows than this, counted after null and EmptyData rows are dropped, is
     * taken as the last page. For example, 7 rows with the default of 10 sets noMoreData.
     */
    protected int pageSize = 10;

    private RecyclerView.Adapter adapter;

    /**
     * The write lock is taken around list changes in setHeadItem, addItem and showData. Nothing in
     * this class takes the read lock.
     */
    ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Set by showData when a page comes back short; showNoMoreData acts only when it is true.
     */
    private boolean noMoreData = false;

    /**
     * Optional row pinned at index 0. showData puts it back after every refresh, and getFragment
     * treats a list holding only this row as having no real data.
     */
    private T headItem;

    private T pendingItem;

    private BaseItem placeholderItem;

    private boolean backTopEnabled = false;

    /**
     * When true, showLoading2 also hides the list while the overlay is shown; when false, the list
     * stays visible.
     */
    private boolean autoShowLoading = true;

    /** 是否把空页面作为EmptyData条目追加到列表中 */
    private boolean emptyMode;

    /** 是否在显示空页面时隐藏列表 */
    private boolean hideRecycler;

    private int reservedCount;

    // 是否可以加载更多
    private boolean canLoadMore = true;

    /**
     * Scrolls the list back to the first position when the back-to-top window is clicked. Clicks
     * are ignored once the views are gone.
     */
    private BackTopWindow.BackTopListener backTopListener = new BackTopWindow.BackTopListener() {
        @Override
        public void onClick() {
            if (xRecyclerView == null) return;
            xRecyclerView.smoothScrollToPosition(0);
        }
    };

    public boolean isAutoShowLoading() {
        return autoShowLoading;
    }

    public void setAutoShowLoading(boolean autoShowLoading) {
        this.autoShowLoading = autoShowLoading;
    }

    /**
     * Unlike enableLoadMore, this ignores calls made while xRecyclerView is null.
     */
    protected void setLoadMoreEnabledSafe(boolean enabled) {
        if (xRecyclerView != null) {
            xRecyclerView.setLoadingMoreEnabled(enabled);
        }
    }

    protected void setHeadItemAndShow(T headItem) {
        setHeadItem(headItem, true);
    }

    /**
     * Stores the row under the write lock and inserts it into items through setupEmptyView. Any
     * exception is printed and swallowed, so the unlock in finally still runs. The loading state,
     * when requested, is shown after the lock is released.
     */
    protected void setHeadItem(T headItem, boolean show) {
        Lock writeLock = lock.writeLock();
        try {
            writeLock.lock();
            this.headItem = headItem;
            setupEmptyView();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                writeLock.unlock();
            } catch (Exception ignored) {

            }
        }
        if (show) {
            showLoading2();
        }
    }

    /**
     * Puts headItem at index 0. If an adapter and a list exist, it replaces an equal first row or
     * inserts the head in front, then notifies the adapter. Otherwise it builds a one-row list and
     * passes it to createAdapter.
     */
    private void setupEmptyView() {
        if (xRecyclerView == null) {
            return;
        }
        if (getAdapter() != null && items != null) {
            // The comparison uses equals, so a newer head that equals the old one replaces it
            // instead of appearing twice.
            if (items.size() > 0 && items.get(0).equals(headItem)) {
                items.set(0, headItem);
            } else {
                items.add(0, headItem);
            }
            getAdapter().notifyDataSetChanged();
        } else {
            items = new ArrayList();
            items.add(headItem);
            createAdapter(items);
            xRecyclerView.setAdapter(adapter);
        }
    }

    public boolean isBackTopEnabled() {
        return backTopEnabled;
    }

    /**
     * Returns without storing the flag when the list view is gone. The window is created with the
     * current activity the first time it is needed, and its scroll listener is added or removed
     * according to the flag.
     */
    public void setBackTopEnabled(boolean backTopEnabled) {
        if (xRecyclerView == null) return;
        this.backTopEnabled = backTopEnabled;
        if (backTopWindow == null) {
            backTopWindow = new BackTopWindow(getActivity());
        }
        if (backTopEnabled) {
            xRecyclerView.addOnScrollListener(backTopWindow.getScrollListener());
            backTopWindow.setListener(backTopListener);
        } else {
            xRecyclerView.removeOnScrollListener(backTopWindow.getScrollListener());
        }
    }


    /**
     * Subclass builds its adapter over the given list. It is called again every time items is
     * rebuilt.
     */
    public abstract H createAdapter(List<T> items);

    /**
     * Called from onRefresh after loadMode is set. The result comes back through showData, or
     * through showState and its wrappers, which read loadMode.
     */
    public abstract void requestRefresh();

    /**
     * Called from onLoadMore only when getFragment returns true.
     */
    public abstract void requestLoadMore();

    /**
     * Used to call notifyDataSetChanged after in-place edits. setupEmptyView and showData check it
     * for null before using it.
     */
    public abstract H getAdapter();

    /**
     * 设置每页加载的数目
     *
     * @param pageSize
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    View rootView;

    /**
     * Returns the root kept from onCreateView; this field is not cleared in onDestroyView.
     */
    @Override
    public View getView() {
        return rootView;
    }

    /**
     * Does nothing before binding. It returns the root view, not the added view.
     */
    public View addHeaderView(View view) {
        if (linearLayout != null) {
            linearLayout.addView(view);
        }
        return rootView;
    }

    public RecyclerView getRecyclerView() {
        return xRecyclerView;
    }


    /**
     * initRecyclerView binds the views itself because it needs xRecyclerView before the later bind
     * call. The guarded cast leaves progressAnimation null when the image holds some other
     * drawable.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.common_refresh_fragment, container, false);
        initRecyclerView(inflater, rootView);
        ButterKnife.bind(this, rootView);
        try {
            progressAnimation = (AnimationDrawable) progressImg.getDrawable();
        } catch (Exception e) {
            ExceptionUtil.logException(e);
        }
        return rootView;
    }

    public int getPageLimit() {
        return pageSize;
    }

    public BackTopWindow getBackTopWindow() {
        return backTopWindow;
    }

    /**
     * Shows the no-more footer again only if the last page was short.
     */
    public void showNoMoreData() {
        if (noMoreData) xRecyclerView.loadNoMoreData();
    }

    /**
     * Sets up a vertical linear list with this fragment as its loading listener, an empty items
     * list and its first adapter. It then clears any refresh or load-more indicator.
     */
    private void initRecyclerView(LayoutInflater inflater, View contentView) {
        ButterKnife.bind(this, contentView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        xRecyclerView.setLayoutManager(layoutManager);
        xRecyclerView.setRefreshProgressStyle(2);
        xRecyclerView.setLoadingMoreProgressStyle(7);
        xRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        xRecyclerView.setLayoutManager(layoutManager);
        xRecyclerView.setLoadingMoreEnabled(true);
        xRecyclerView.setLoadingListener(this);
        items = new ArrayList();
        adapter = createAdapter(items);
        xRecyclerView.setAdapter(adapter);

        xRecyclerView.refreshComplete();
        xRecyclerView.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        loadMode = REFRESH_MODE;
        requestRefresh();
    }

    /**
     * Asks for another page only when getFragment finds real content. Otherwise it just ends the
     * footer indicator.
     */
    @Override
    public void onLoadMore() {
        if (getFragment()) {
            loadMode = LOAD_MORE_MODE;
            requestLoadMore();
        } else {
            stopRefreshing();
        }
    }

    /**
     * Returns true when items holds real data. Without a head row, any non-empty list counts, even
     * a lone EmptyData row. With a head row, the list must hold more than the head alone, and its
     * last row must not be EmptyData. For example, [head] gives false, [head, a, b] gives true,
     * and [head, a, EmptyData] gives false.
     */
    private boolean getFragment() {
        boolean isDo = false;
        if (headItem == null) {
            if (!(this.items == null || this.items.size() == 0)) {
                isDo = true;
            }
        } else {
            if (headItem != null && (!(this.items == null || this.items.size() == 0)) && !(this.items.size() == 1 && this.items.get(0) != null && this.items.get(0).equals(headItem))) {
                if (this.items != null && this.items.size() >= 1) {
                    int size = this.items.size();
                    if (!(this.items.get(size - 1) instanceof EmptyData)) {
                        isDo = true;
                    }
                }
            }
        }
        return isDo;
    }

    /**
     * Swaps the first row that equals item for the new instance, so a caller can pass an updated
     * object that equals the old one. A null item, or one not found, is ignored.
     */
    public void updateItem(T item) {
        if (xRecyclerView == null) return;
        if (items == null || item == null) return;
        int position = -1;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (items.get(i).equals(item)) {
                position = i;
                break;
            }
            position = -1;
        }
        if (position == -1) {
            return;
        }
        try {
            items.set(position, item);
            getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the first equal row and clears headItem if that row was the head. The check at the
     * end runs even when nothing was removed: if getFragment no longer finds real rows, the
     * default empty state is shown.
     */
    public void removeItem(T item) {
        if (xRecyclerView == null) return;
        if (!(items == null || item == null)) {
            int position = -1;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (items.get(i).equals(item)) {
                    position = i;
                    break;
                }
                position = -1;
            }

            if (position != -1) {
                try {
                    if (headItem != null && headItem.equals(items.get(position))) {
                        headItem = null;
                    }
                    items.remove(position);
                    if (items.size() == 1 && items.get(0).equals(placeholderItem)) {
                        items.remove(0);
                    }
                    getAdapter().notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (!getFragment()) {
            showState(defaultEmptyText, null, null, false, "");
        }
    }

    /**
     * Appends under the write lock. A null item is ignored, but the lock is still released.
     */
    public void addItem(T item) {
        if (xRecyclerView == null) return;
        Lock writeLock = lock.writeLock();
        writeLock.lock();
        if (!(items == null || item == null)) {
            try {
                items.add(item);
                getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            writeLock.unlock();
        } catch (Exception ignored) {
        }
    }

    public void showData(List<T> datas) {
        if (xRecyclerView == null) return;
        if (loadMode != LOAD_MORE_MODE) {
            hideLoadingView();// 加载更多的时候 不隐藏loading的布局
        }

        xRecyclerView.setVisibility(View.VISIBLE);
        netWorkError.setVisibility(View.GONE);
        stopRefreshing();// 刷新完毕
        // Null and EmptyData rows are dropped first, so a page made only of those counts as empty.
        List<T> list = new ArrayList();
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i) == null) continue;
                if (datas.get(i) instanceof EmptyData) continue;
                list.add(datas.get(i));
            }
        }
        // Refresh: items becomes the filtered page with headItem put back at index 0, and a new
        // adapter is created. An empty page leaves only the head row, or nothing, and shows the
        // default empty state.
        if (loadMode == REFRESH_MODE) {
            Lock writeLock = lock.writeLock();
            writeLock.lock();
            items = list;
            if (list == null || list.size() == 0) {
                if (headItem != null) {
                    items = new ArrayList<T>();
                    items.add(headItem);
                }
                adapter = createAdapter(items);
                xRecyclerView.setAdapter(adapter);
                showEmptyMessage(defaultEmptyText);
            } else {
                // With pageSize 10, a page of 10 rows keeps load-more open, while a page of 9 ends
                // it.
                if (list.size() < pageSize) {
                    xRecyclerView.noMoreLoading();
                    noMoreData = true;
                } else {
                    noMoreData = false;
                }

                if (headItem != null) {
                    // A page whose first row equals the head has that row replaced by headItem
                    // instead of getting a second copy.
                    if (headItem.equals(items.get(0))) {
                        items.set(0, headItem);
                    } else {
                        items.add(0, headItem);
                    }
                }
                adapter = createAdapter(items);
                xRecyclerView.setAdapter(adapter);
            }
            try {
                writeLock.unlock();
            } catch (Exception ignored) {
            }
        } else if (loadMode == LOAD_MORE_MODE) {
            // Load more: the filtered rows are appended and the adapter is notified. A short page,
            // including an empty one, ends paging; otherwise only the footer indicator is cleared.
            Lock writeLock = lock.writeLock();
            writeLock.lock();
            if (!(items == null || list == null)) {
                items.addAll(items.size(), list);
                if (getAdapter() != null) {
                    getAdapter().notifyDataSetChanged();
                }
            }

            if (list != null && list.size() < pageSize) {
                noMoreData = true;
                xRecyclerView.noMoreLoading();
            } else {
                xRecyclerView.loadMoreComplete();
            }
            try {
                writeLock.unlock();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 设置空页面默认的点击事件、文字、按钮文字和是否显示图片
     */
    public void setEmptyConfig(EmptyData.TipEmptyClickListener listener, String message, String buttonText, boolean showImage) {
        this.defaultEmptyListener = listener;
        this.defaultButtonText = buttonText;
        this.defaultMessage = message;
        this.defaultShowImage = showImage;
    }


    /**
     * Ends only the indicator that matches the current request kind.
     */
    public void finishLoading(String msg) {
        if (xRecyclerView == null) return;
        if (loadMode == REFRESH_MODE) {
            xRecyclerView.refreshComplete();
        } else if (loadMode == RefreshFragment.LOAD_MORE_MODE) {
            xRecyclerView.loadMoreComplete();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden && backTopWindow != null) {
            backTopWindow.dismiss();
        }
    }

    /**
     * Returns the last row as stored, which may be the head row or, in emptyMode, a trailing
     * EmptyData row. A failure while reading it returns null.
     */
    public T getLastItem() {
        if (this.items == null) {
            return null;
        }
        int size = this.items.size();
        // An empty list gives null.
        if (size <= 0) {
            return null;
        } else {
            try {
                T t = (T) this.items.get(size - 1);
                return t;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public void stopRefreshing() {
        if (xRecyclerView == null) {
            return;
        }
        xRecyclerView.refreshComplete();
        xRecyclerView.loadMoreComplete();
    }

    // 隐藏加载 只要一显示数据 就隐藏该布局
    protected void hideLoadingView() {
        if (xRecyclerView == null) return;
        if (emptyMode == true) {
            if (items == null) items = new ArrayList();
            List<T> list = new ArrayList<>();
            if (items != null && items.size() > 0)
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) == null) continue;
                    if (items.get(i) instanceof EmptyData) continue;
                    list.add((T) items.get(i));
                }
            items = list;
            adapter = createAdapter(items);
            xRecyclerView.setAdapter(adapter);
        }
        if (loadingView == null || loadingView.getVisibility() != View.VISIBLE) {
            if (autoShowLoading) {
            }
            return;
        }
        loadingView.setVisibility(View.GONE);
        if (progressAnimation == null) {
            return;
        }
        progressAnimation.stop();
    }

    /**
     * In emptyMode, the loading state is a trailing EmptyData row flagged as loading; it replaces
     * any earlier EmptyData row and leaves the overlay alone. Otherwise the overlay is shown and
     * animated, and the list is hidden too only when autoShowLoading is true.
     */
    public void showLoading2() {
        if (xRecyclerView == null) return;
        if (emptyMode == true) {
            EmptyData item = new EmptyData();
            item.setIs_loading(true);
            if (items == null) items = new ArrayList();
            List<T> list = new ArrayList<>();
            if (items != null && items.size() > 0)
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) == null) continue;
                    if (items.get(i) instanceof EmptyData) continue;
                    list.add((T) items.get(i));
                }
            list.add((T) item);
            items = list;
            adapter = createAdapter(items);
            xRecyclerView.setAdapter(adapter);
            return;
        }
        if (autoShowLoading) {
            loadingView.setVisibility(View.VISIBLE);
            netWorkError.setVisibility(View.GONE);
            if (progressAnimation != null) {
                progressAnimation.start();
            }
            xRecyclerView.setVisibility(View.GONE);
        } else {
            loadingView.setVisibility(View.VISIBLE);
            netWorkError.setVisibility(View.GONE);
            if (progressAnimation != null) {
                progressAnimation.start();
            }
        }
    }


    /**
     * 显示数据为空 message数据为空的文字
     */
    public void showEmptyMessage(String message) {
        showState(message, null, null, false, "");
    }

    /**
     * 显示网络错误 子类可重写
     */
    public void showError(String message, EmptyData.TipErrorClickListener errorListener) {
        showState(message, errorListener, null, false, "");
    }

    /**
     * 显示空页面或错误页面
     */
    public void showState(String message, EmptyData.TipErrorClickListener errorListener, EmptyData.TipEmptyClickListener emptyListener, boolean showImage, String buttonText) {
        showStateDetailed(message, errorListener, emptyListener, showImage, buttonText, false);
    }

    /**
     * 显示空页面或错误页面，未传入的参数使用默认配置
     */
    public void showStateDetailed(String message, EmptyData.TipErrorClickListener errorListener, EmptyData.TipEmptyClickListener emptyListener, boolean showImage, String buttonText, boolean is_net_404) {
        // Indicators and loading are cleared first, so the state shown next replaces them.
        // Defaults then fill any gaps. For example, showEmptyMessage(null) after setEmptyConfig(l,
        // "No posts", "Retry", true) gives the message "No posts", listener l, button "Retry" and
        // a visible image. showImage can only be raised to true by the default, never lowered.
        if (xRecyclerView == null) return;
        stopRefreshing();// 刷新完毕
        hideLoading2();
        hideLoadingView();
        if (emptyListener == null && defaultEmptyListener != null) {
            emptyListener = defaultEmptyListener;
        }
        if (TextUtils.isEmpty(buttonText) && !TextUtils.isEmpty(defaultButtonText)) {
            buttonText = defaultButtonText;
        }
        if (TextUtils.isEmpty(message) && !TextUtils.isEmpty(defaultMessage)) {
            message = defaultMessage;
        }
        if (showImage == false && defaultShowImage) {
            showImage = defaultShowImage;
        }
        if (TextUtils.isEmpty(message)) {
            message = "暂无数据";
        }
        if (emptyMode == true) {
            appendEmptyData(message, errorListener, emptyListener, showImage, buttonText, is_net_404);
        } else {
            showErrorLayout(message, errorListener, emptyListener, showImage, buttonText, is_net_404);
        }
    }

    // 显示空布局或错误布局
    public void showErrorLayout(String message, EmptyData.TipErrorClickListener errorListener, EmptyData.TipEmptyClickListener emptyListener, boolean showImage, String buttonText, boolean is_net_404) {
        // Hides every state child and then reveals one branch: the 404 image, the retry image when
        // an error listener is given, or the empty layout. The empty layout shows text, an
        // optional image, and a button only when an empty listener exists.
        if (hideRecycler) xRecyclerView.setVisibility(View.GONE);
        else xRecyclerView.setVisibility(View.VISIBLE);
        netWorkError.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        customImg.setVisibility(View.GONE);
        customButton.setVisibility(View.GONE);
        customTextTi1.setVisibility(View.GONE);
        netErrorReload.setVisibility(View.GONE);
        net404View.setVisibility(View.GONE);
        if (is_net_404) {
            // 404错误
            net404View.setVisibility(View.VISIBLE);
        } else {
            if (errorListener != null) {
                netErrorReload.setVisibility(View.VISIBLE);
                netErrorReload.setOnClickListener(new ErrorListener(errorListener));
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                if (showImage == true) customImg.setVisibility(View.VISIBLE);
                customTextTi1.setVisibility(View.VISIBLE);
                customTextTi1.setText(message);
                if (emptyListener != null) {
                    customButton.setVisibility(View.VISIBLE);
                    customButton.setText(buttonText);
                    customButton.setOnClickListener(new EmptyListener(emptyListener));
                }

            }
        }


    }

    // 追加数据在list后面 用于显示空布局或者错误布局
    public void appendEmptyData(String message, EmptyData.TipErrorClickListener errorListener, EmptyData.TipEmptyClickListener emptyListener, boolean showImage, String buttonText, boolean is_net_404) {
        // Keeps at most one EmptyData row. Old EmptyData rows and nulls are filtered out, a new
        // row carrying all the state arguments is appended, and the adapter is recreated.
        xRecyclerView.setVisibility(View.VISIBLE);
        netWorkError.setVisibility(View.GONE);
        EmptyData item = new EmptyData();
        item.setMsg(message);
        item.setButtonMsg(buttonText);
        item.setEmptyListener(emptyListener);
        item.setErrorListener(errorListener);
        item.setIs_show_img(showImage);
        item.setIs_net_404(is_net_404);
        if (items == null) items = new ArrayList();
        List<T> list = new ArrayList<>();
        if (items != null && items.size() > 0)
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) == null) continue;
                if (items.get(i) instanceof EmptyData) continue;
                list.add((T) items.get(i));
            }
        list.add((T) item);
        items = list;
        adapter = createAdapter(items);
        xRecyclerView.setAdapter(adapter);
    }

    //重试加载
    class ErrorListener implements View.OnClickListener {

        EmptyData.TipErrorClickListener errorListener;

        public ErrorListener(EmptyData.TipErrorClickListener errorListener) {
            this.errorListener = errorListener;
        }

        @Override
        public void onClick(View v) {
            // The caller's retry callback runs first, then the view switches straight to the
            // loading state.
            errorListener.OnErrorClick();
            showLoading2();
        }
    }

    // 点击事件 case空布局
    class EmptyListener implements View.OnClickListener {

        EmptyData.TipEmptyClickListener emptyListener;

        public EmptyListener(EmptyData.TipEmptyClickListener emptyListener) {
            this.emptyListener = emptyListener;
        }

        @Override
        public void onClick(View v) {
            // Runs the empty-state button callback, then clears any loading state.
            emptyListener.OnEmptyClick();
            hideLoadingView();
        }
    }

    public void onPageReady() {

    }

    /**
     * Unlike setLoadMoreEnabledSafe, this has no null check on xRecyclerView.
     */
    public void enableLoadMore(boolean enabled) {
        xRecyclerView.setLoadingMoreEnabled(enabled);
    }


    @Override
    public void onDestroyView() {
        // After unbind, xRecyclerView is null, so guarded methods stop early until onCreateView
        // binds the views again.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // Drops the window, animation, drawing cache and list references before super.onDestroy.
        if (xRecyclerView != null) {
            xRecyclerView = null;
        }

        if (backTopWindow != null) {
            if (backTopWindow.isShowing()) {
                backTopWindow.dismiss();
            }
            backTopWindow = null;
        }

        if (progressAnimation != null) {
            progressAnimation.stop();
            progressAnimation = null;
        }

        if (progressImg != null) {
            // The drawing cache is recycled only if it exists and has not already been recycled.
            if (progressImg.getDrawingCache() != null && !progressImg.getDrawingCache().isRecycled()) {
                progressImg.getDrawingCache().recycle();
            }
            progressImg = null;
        }

        if (adapter != null) {
            adapter = null;
        }

        if (items != null) {
            items = null;
        }
        super.onDestroy();
    }

    public boolean isEmptyMode() {
        return emptyMode;
    }

    /**
     * Changes how loading, empty and error states are drawn from the next showLoading2 or
     * showState call onward.
     */
    public void setEmptyMode(boolean emptyMode) {
        this.emptyMode = emptyMode;
    }

    public void setHideRecycler(boolean hideRecycler) {
        // Read only by showErrorLayout, to decide whether the list stays visible under the state
        // views.
        this.hideRecycler = hideRecycler;
    }
}
