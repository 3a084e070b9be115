/*
 * Lists the colleges the user follows in a refreshable list. onCreateView builds the base view,
 * sets the list padding and empty-state tip, registers on EventBus, then creates the presenter and
 * starts the first load. Results come back through addColleges, and failures through showError.
 * The one-argument onItemClick unfollows a college through the presenter, and
 * onCollegeFollowChanged then removes its row. The two-argument onItemClick opens the college
 * detail instead. Events carrying a FollowCollege either reload the list or remove the matching
 * row.
 */
package com.obvelor.qxl.me.folllow.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.RefreshFragment;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.events.ValueEvent;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.me.folllow.adapters.FollowBaseViewAdapter;
import com.obvelor.qxl.me.folllow.models.FollowCollege;
import com.obvelor.qxl.me.folllow.presenters.FollowCollegeFragmentPresenter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class FollowCollegeFragment<T extends BaseItem> extends RefreshFragment implements ItemEventListener,FollowCollegeView {

    private FollowCollegeFragmentPresenter presenter;
    /**
     * Assigned only in createAdapter; requestRefresh and getFragment read it without a null check.
     */
    private FollowBaseViewAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setupEmptyView();
        // Registered here and unregistered in onDestroyView, so events are received only while
        // this fragment's view exists.
        EventBus.getDefault().register(this);
        presenter = new FollowCollegeFragmentPresenter(this);
        presenter.loadFollowedColleges();
        return view;
    }

    @Override
    public void setupEmptyView() {
        RecyclerView recyclerView = getRecyclerView();
        int paddingBottom = recyclerView.getPaddingBottom();
        int paddingLeft = recyclerView.getPaddingLeft();
        int paddingRight = recyclerView.getPaddingRight();
        // Only the top padding is replaced, by the px30 dimension truncated to int; the other
        // sides keep their current values.
        int paddingTop = (int) getResources().getDimension(R.dimen.px30);
        getRecyclerView().setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // The tip text and button label are literals; the listener routes the empty-state action
        // to university search.
        setEmptyConfig(new FollowCollegeEmptyClickListener(this), "您还没有关注的院校，\n点击看看有没有感兴趣的院校", "查看更多", true);
    }

    @Override
    public void requestRefresh() {
        // Any row layout the adapter reports as open is closed before the list is reloaded.
        if (adapter.getOpenedLayout() != null) {
            adapter.getOpenedLayout().close();
        }
        presenter.loadFollowedColleges();
    }

    @Override
    public void requestLoadMore() {
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView.Adapter createAdapter(List items) {
        adapter = new FollowBaseViewAdapter(getActivity(), items);
        // Makes this fragment the adapter's item listener, which is how the onItemClick callbacks
        // below are reached.
        adapter.setItemListener2(this);
        return adapter;
    }

    @Override
    public void addColleges(List<FollowCollege> colleges) {
        showData(colleges);
    }

    @Override
    public void showError(String message) {
        // Ends the loading state with the message before the base class shows an error view whose
        // tap reloads through FollowCollegeErrorClickListener.
        finishLoading(message);
        super.showError(message, new FollowCollegeErrorClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCollegeFollowChanged(FollowCollege college, String message) {
        // A null college leaves the list unchanged; otherwise its row is removed. The cast to T is
        // unchecked.
        if (college != null) {
            removeItem((T) college);
        }
    }

    @Override
    public void showCancelFollowError(String message) {
        // A null message falls back to the cancel-follow failure resource.
        message = message != null ? message : getString(R.string.cancel_follow_failure);
        ToastUtils.showToastMessage(getActivity(), message);

    }

    @Override
    public void onItemClick(Object object) {
        // Objects that are not FollowCollege are ignored. A FollowCollege goes to the presenter
        // together with its college id so it can be unfollowed.
        if (object != null && object instanceof FollowCollege) {
            FollowCollege follow = (FollowCollege) object;
            if (follow != null) {
                presenter.unfollowCollege(follow, follow.getCollege_id());
            }
        }
    }

    @Override
    public void onItemLongClick(Object o) {

    }

    @Override
    public void onItemClick(Object object, int position) {

        if (object != null && object instanceof FollowCollege) {
            FollowCollege follow = (FollowCollege) object;
            if (follow != null) {
                // Any exception thrown while opening the detail screen is swallowed, so the tap
                // then has no visible effect.
                try {
                    Navigator.openUniversityDetail(getActivity(), follow.getCollege_id());
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Delivered on the main thread, so the list changes below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(ValueEvent event) {
        if (event != null) {
            // items is inherited from the base class; events are ignored while it is null.
            if (event.getData() != null && items != null) {
                if (event.getData() instanceof FollowCollege) {
                    if (event.getData() instanceof FollowCollege) {
                        // Position 3 reloads the whole list. Position 1 removes the row equal to
                        // the event's college; any other position is ignored.
                        switch (event.getPosition()) {
                            case 3:
                                requestRefresh();
                                break;
                            case 1:
                                FollowCollege followedCollege = (FollowCollege) event.getData();
                                // A college id of 0 is skipped. For example, an event for a
                                // college with id 0 removes nothing.
                                if (followedCollege != null && followedCollege.getCollege_id() != 0) {
                                    // The lookup relies on FollowCollege equality. Example: a
                                    // match at index 2 removes that row, and -1 means the college
                                    // is not listed, so nothing changes.
                                    int index = items.indexOf(followedCollege);
                                    if (index != -1) {
                                        FollowCollege college = (FollowCollege) items.get(index);
                                        if (college != null) {
                                            removeItem((T) college);
                                        }
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Only closes the adapter's open row layout, if any.
     */
    @Override
    public void getFragment() {
        if (adapter.getOpenedLayout() != null) {
            adapter.getOpenedLayout().close();
        }
    }

    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }
}
