/*
 * Shows a paged, pull-to-refresh list of FunNews items under a search header and a TabTitle head
 * item, and serves as the view for a presenter that loads pages and toggles likes. onCreateView
 * builds the header, sets tabType and creates the presenter before asking it for the first page;
 * refresh and load-more reuse that presenter and tabType. Presenter results come back through the
 * NewsListView callbacks, and item taps arrive through ItemEventListener. EventBus events,
 * received between onAttach and onDetach, refresh, update or remove rows.
 */
package com.obvelor.qxl.xiaoquan.funnews.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.RefreshFragment;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.adapters.MultiTypeAdapter;
import com.obvelor.qxl.common.events.CountEvent;
import com.obvelor.qxl.common.events.StatefulEvent;
import com.obvelor.qxl.common.events.ValueEvent;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.type.AgreeState;
import com.obvelor.qxl.common.util.LoginHelper;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.common.widgets.SearchEditText;
import com.obvelor.qxl.xiaoquan.funnews.views.NewsFavoriteView;
import com.obvelor.qxl.xiaoquan.funnews.presenter.FunNewsActionPresenter;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.funnews.models.TabTitle;
import com.obvelor.qxl.xiaoquan.funnews.models.http.PageResponse;
import com.obvelor.qxl.xiaoquan.funnews.viewholder.FunNewsViewHolder;
import com.obvelor.qxl.xiaoquan.funnews.viewholder.HeadViewHolderItem;

import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsListFragment extends RefreshFragment implements NewsListView, ItemEventListener {

    private int tabType;

    /**
     * Created in onCreateView. requestRefresh, requestLoadMore, the like toggle and onDetach all
     * call it, so they depend on the view having been created first.
     */
    private NewsFavoriteView presenter;

    private SearchEditText searchInput;

    /**
     * Set by createNewsAdapter; getAdapter returns null until that has run.
     */
    private MultiTypeAdapter adapter;

    @Override
    public RecyclerView.Adapter createAdapter(List list) {
        return createNewsAdapter(list);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return getNewsAdapter();
    }

    /**
     * A plain tap on a row opens the detail screen only for FunNews items; openItem ignores every
     * other type.
     */
    @Override
    public void onItemClick(Object item) {
        openItem((BaseItem) item);
    }

    /**
     * Taps on a child view carry an id whose meaning handleItemClick chooses by item type.
     */
    @Override
    public void onItemClick(Object item, int id) {
        handleItemClick((BaseItem) item, id);
    }

    @Override
    public void onItemLongClick(Object item) {
        handleItemLongClick((BaseItem) item);
    }

    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    /**
     * This registration is paired with the unregister in onDetach, so the three onEventReceive
     * handlers get events only while the fragment is attached.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        de.greenrobot.event.EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View searchView = inflater.inflate(R.layout.common_search_input, container, false);
        searchInput = (SearchEditText) searchView.findViewById(R.id.fun_search);
        // The input is not focusable, so a tap reaches SearchClickListener and opens the search
        // screen instead of editing text here.
        searchInput.setFocusable(false);
        searchInput.setOnClickListener(new SearchClickListener(this));
        // The view returned by addHeaderView is what this method hands back as the fragment's
        // view.
        final View fragmentView = addHeaderView(searchView);
        setBackTopEnabled(true);
        setAutoShowLoading(false);
        // Must be set before onAdded (the first load) below. requestRefresh and requestLoadMore
        // reuse the same value.
        tabType = super.getPageLimit();
        // The TabTitle head row is drawn by HeadViewHolderItem, and handleItemClick handles taps
        // on its child views.
        super.setHeadItemAndShow(new TabTitle());
        presenter = new FunNewsActionPresenter(this);
        // First page request: 0 is passed in the position where load-more passes the last item's
        // add timestamp.
        presenter.onAdded(0l, tabType);
        // Tapping the empty state runs EmptyClickListener, which shows loading and refreshes.
        setEmptyConfig(new EmptyClickListener(this), "暂无数据", "重新加载", true);
        return fragmentView;
    }

    @Override
    public void requestRefresh() {
        presenter.onAdded(0L, tabType);
    }

    /**
     * The last list item marks where the next page starts: its getAddTs value goes to the
     * presenter together with tabType. If the list is empty or its last item is not a FunNews, no
     * request is sent.
     */
    @Override
    public void requestLoadMore() {
        FunNews funNews = null;
        BaseItem lastItem = getLastItem();
        if (lastItem != null && lastItem instanceof FunNews) {
            funNews = (FunNews) lastItem;
        }
        if (funNews != null) {
            presenter.onRemoved(funNews.getAddTs(), tabType);
        }
    }

    public MultiTypeAdapter getNewsAdapter() {
        return adapter;
    }

    /**
     * Maps each model class to its view holder, with FunNews rows using FunNewsViewHolder and the
     * TabTitle head using HeadViewHolderItem. The adapter is kept in a field for getAdapter, and
     * setItemListener routes row clicks back to the onItemClick and onItemLongClick overrides.
     */
    public MultiTypeAdapter createNewsAdapter(List<BaseItem> data) {
        HashMap registry = new HashMap<>();
        registry.put(FunNews.class, FunNewsViewHolder.class);
        registry.put(TabTitle.class, HeadViewHolderItem.class);
        adapter = new MultiTypeAdapter<>(getActivity(), data, registry);
        adapter.setItemListener(this);
        return adapter;
    }

    @Override
    public void showLoadingView() {
        super.showLoading3();
    }

    @Override
    public void hideLoading() {
        super.hideLoading2();
    }

    /**
     * A null page is still passed on as showData(null) rather than ignored, unlike
     * RankListFragment.showPage.
     */
    @Override
    public void showPage(PageResponse page) {
        if (page != null) {
            List<FunNews> funNewses = new ArrayList<>();
            super.showData(page.getResult());
        } else {
            super.showData(null);
        }
    }

    /**
     * Refreshing is stopped before the error view is shown. Its retry listener shows loading and
     * refreshes.
     */
    @Override
    public void showError(String message) {
        super.stopRefreshing();
        super.showError(message, new ErrorClickListener(this));
    }

    /**
     * The row is replaced with the item as received, and the toast appears only when notice is
     * non-null.
     */
    @Override
    public void onAgreeSuccess(FunNews funNews, String notice) {
        super.updateItem(funNews);
        if (notice != null) {
            ToastUtils.showToastMessage(getContext(), notice);
        }
    }

    /**
     * Falls back to the add_agree_failure string when no message is given.
     */
    @Override
    public void onAddAgreeFailed(String message) {
        if (message == null) {
            message = getString(R.string.add_agree_failure);
        }
        if (message != null) {
            ToastUtils.showToastMessage(getContext(), message);
        }
    }

    /**
     * The like flag is cleared to 0 on the item before the row is updated; onAgreeSuccess leaves
     * the flag as received.
     */
    @Override
    public void onCancelLikeSuccess(FunNews funNews, String message) {
        funNews.setIsLikes(0);
        super.updateItem(funNews);
        if (message != null) {
            ToastUtils.showToastMessage(getContext(), message);
        }
    }

    @Override
    public void showMessage(String message) {
        if (message != null) {
            ToastUtils.showToastMessage(getContext(), message);
        }
    }

    @Override
    public void showNews(FunNews news) {
        super.updateItem(news);
    }


    @Override
    public Fragment asFragment() {
        return this;
    }

    /**
     * Does nothing once there is no activity. A FunNews item opens its detail with start mode 1,
     * and other types are ignored.
     */
    public void openItem(final BaseItem item) {
        if (getActivity() == null) return;
        if (item instanceof FunNews) {
            launchDetail(item, 1);
        }
    }

    public void handleItemLongClick(BaseItem item) {
    }

    /**
     * clickId is read per row type. For a TabTitle, 0 opens the topic list and 1 the rank list.
     * For a FunNews, 0 opens the detail with start mode 2, 1 toggles the like, and 2 opens the
     * topic named by getSpanName. Any other id or type does nothing.
     */
    public void handleItemClick(BaseItem item, int clickId) {
        if (item instanceof TabTitle) {
            switch (clickId) {
                case 0:
                    Navigator.openTopicList(getActivity());
                    break;
                case 1:
                    Navigator.openRankList(getActivity());
                    break;
                default:
                    break;
            }
        } else if (item instanceof FunNews) {
            switch (clickId) {
                case 0:
                    if (LoginHelper.requireLogin(getActivity(), true)) {
                        launchDetail(item, 2);
                    }
                    break;
                case 1:
                    // 点赞动作
                    if (LoginHelper.requireLogin(getActivity(), true) && item != null) {
                        FunNews news = (FunNews) item;
                        // Toggle: an item already in the AGREE state goes to onNewsRemoved, and
                        // any other state goes to onNewsAdded.
                        if (news.getIsLikes() == AgreeState.AGREE.getStateInt()) {
                            presenter.onNewsRemoved(news);

                        } else {
                            presenter.onNewsAdded(news);
                        }
                    }
                    break;
                case 2:
                    // No login check here, unlike click ids 0 and 1.
                    FunNews news = (FunNews) item;
                    Navigator.openTopicDetailByName(getActivity(), news.getSpanName());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Start mode 1 comes from a plain row tap, and 2 comes from click id 0 on a FunNews row.
     */
    private void launchDetail(BaseItem item, int startMode) {
        Navigator.openFunNewsDetailWithArea(getActivity(), item, startMode);
    }

    /**
     * Resets the presenter and unregisters from EventBus, matching the registration in onAttach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        presenter.reset();
        de.greenrobot.event.EventBus.getDefault().unregister(this);

    }

    /**
     * Acts only on FunNews payloads and chooses by event position: 3 reloads the list, 1 removes
     * the row, and 2 and 4 both update the row with a clone marked single-line. Null events, null
     * data and other positions are dropped.
     */
    @de.greenrobot.event.Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(ValueEvent element) {
        if (null == element || null == element.getData()) {
            return;
        }
        if (element.getData() instanceof FunNews) {
            if (element.getPosition() == 3) {
                onRefresh();
            } else if (element.getPosition() == 2 && element.getData() != null) {
                FunNews funNews = (FunNews) element.getData();
                try {
                    // setSingleLine is applied to the clone, not to the event's own object. If
                    // cloning throws, the stack trace is printed and the row is not updated.
                    FunNews cloneNews = funNews.clone();
                    cloneNews.setSingleLine(true);
                    showNews(cloneNews);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }

            } else if (element.getPosition() == 1 && element.getData() != null) {
                removeItem((FunNews) element.getData());
            } else if (element.getPosition() == 4 && element.getData() != null) {
                FunNews funNews = (FunNews) element.getData();
                try {
                    FunNews cloneNews = funNews.clone();
                    cloneNews.setSingleLine(true);
                    showNews(cloneNews);
                } catch (CloneNotSupportedException e) {

                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Positions 30000, 30002 and 30003 reload the list; any other position is ignored.
     */
    @de.greenrobot.event.Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(StatefulEvent event) {
        if (event == null) {
            return;
        }
        int code = event.getPosition();
        switch (code) {
            case 30000:
            case 30003:
            case 30002:
                onRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * A count of exactly 1 calls onHiddenChanged(false); any other count, including 0, calls
     * onHiddenChanged(true).
     */
    @de.greenrobot.event.Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(CountEvent element) {
        if (null == element) {
            return;
        }
        if (element.getCount() == 1) {
            super.onHiddenChanged(false);
        } else {
            super.onHiddenChanged(true);
        }
    }

    /**
     * Glide requests tied to this fragment are paused whenever it pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        Glide.with(this).pauseRequests();
    }

}
