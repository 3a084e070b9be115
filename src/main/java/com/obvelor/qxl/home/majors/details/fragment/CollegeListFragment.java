/*
 * Lists recommended colleges for one major, loaded through CollegeRecommendPresenterImpl, which
 * reports back through the CollegeListView methods. onCreate creates the presenter and registers
 * for events, and onCreateView starts a load. createAdapter builds a MultiTypeAdapter that draws
 * each CollegeRecommend with OpenCollegeViewHolder. Both follow toggles from item taps and follow
 * events from the bus flip the item's follow flag and call updateItem.
 */
package com.obvelor.qxl.home.majors.details.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.RefreshFragment;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.adapters.MultiTypeAdapter;
import com.obvelor.qxl.common.events.ValueEvent;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.CollegeRecommend;
import com.obvelor.qxl.common.widgets.xrecyclerview.XRecyclerView;
import com.obvelor.qxl.home.majors.details.presenter.impl.CollegeRecommendPresenterImpl;
import com.obvelor.qxl.home.majors.details.viewholder.OpenCollegeViewHolder;
import com.obvelor.qxl.me.folllow.models.FollowCollege;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollegeListFragment extends RefreshFragment implements CollegeListView{

    private int majorId;

    private MultiTypeAdapter adapter;
    private CollegeRecommendPresenterImpl presenter;

    private ItemEventListener itemClickListener = new CollegeItemClickListener(this);


    /**
     * The id goes into the field and into the arguments bundle, so onCreate can recover it after
     * the system recreates the fragment.
     */
    public static CollegeListFragment newInstance(int majorId) {
        CollegeListFragment fragment = new CollegeListFragment();
        fragment.majorId = majorId;
        Bundle args = new Bundle();
        args.putInt("majorId", majorId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field is the default, so a bundle without the key keeps the id set by
            // newInstance.
            majorId = getArguments().getInt("majorId", majorId);
        }


        presenter = new CollegeRecommendPresenterImpl(this);
        setAutoShowLoading(true);
        setHideRecycler(true);

        // Registration is what lets onEventReceive get follow changes.
        registerEventBus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs on every view creation, so a fragment whose view was destroyed reloads the list
        // when shown again.
        presenter.loadCollegeRecommend(majorId);

        return view;
    }

    /**
     * Returns null until buildAdapter has run.
     */
    public MultiTypeAdapter setupEmptyView() {
        return adapter;
    }

    /**
     * Only CollegeRecommend has a holder mapping, so the list is expected to hold those items.
     */
    public MultiTypeAdapter buildAdapter(List<BaseItem> list) {

        Map<Class, Class> providers = new HashMap<>();
        providers.put(CollegeRecommend.class, OpenCollegeViewHolder.class);

        adapter = new MultiTypeAdapter<>(getActivity(), list, providers);
        adapter.setItemListener(itemClickListener);

        setupRecyclerView();

        return adapter;
    }

    @Override
    public void showColleges(List<BaseItem> data) {

        // A null or empty result is shown as the empty-list message instead of an empty recycler.
        if (data == null || data.isEmpty()) {
            showError(getActivity().getString(R.string.error_list_empty));
            return;
        }
        super.showData(data);
    }


    @Override
    public void showError(String error) {
        showEmptyMessage(error);
    }

    @Override
    public void showRetryError(String error) {
        // Tapping the error state shows loading and reloads through ErrorRetryListener.
        showState(error, new ErrorRetryListener(this), null, false, "");

    }

    @Override
    public void requestRefresh() {
        presenter.loadCollegeRecommend(majorId);
    }

    @Override
    public void requestLoadMore() {

    }

    @Override
    public Activity getFragment() {
        return super.getActivity();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return setupEmptyView();
    }



    @Override
    public RecyclerView.Adapter createAdapter(List data) {
        return buildAdapter(data);
    }


    private void setupRecyclerView() {
        XRecyclerView recyclerView = (XRecyclerView) super.getRecyclerView();
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }


    /**
     * 接收事件
     */
    @SuppressWarnings("unchecked")
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(ValueEvent event) {
        //判断EventBus参数是否合法
        if (event == null
                || event.getData() == null
                || items == null
                || items.isEmpty()) {
            return;
        }

        // Delivered on the main thread. Only FollowCollege payloads with a non-zero id are
        // handled, and only while the inherited items list is non-empty.
        if (event.getData() instanceof FollowCollege) {
            if (!(event.getData() instanceof FollowCollege)) {
                return;
            }
            FollowCollege college = (FollowCollege) event.getData();
            if (college == null || college.getCollege_id() == 0) {
                return;
            }

            //得到变化了的数据
            CollegeRecommend item = null;
            // Takes the first CollegeRecommend in items with the same id; items with id 0 never
            // match.
            int id = college.getCollege_id();
            for (Object o : items) {
                if (o != null && o instanceof CollegeRecommend) {
                    CollegeRecommend tempRecommend = (CollegeRecommend) o;
                    if (tempRecommend != null
                            && tempRecommend.getCollege_id() != 0
                            && tempRecommend.getCollege_id() == id) {
                        item = tempRecommend;
                        break;
                    }
                }
            }
            if (item == null) {
                return;
            }

            // The event position picks the new state: 1 clears the follow flag, 3 sets it, and any
            // other value leaves the item untouched. For example, id 12 with position 3 marks
            // college 12 as followed and redraws it through updateItem.
            switch (event.getPosition()) {
                case 1://取消关注
                    item.setIs_follow(false);
                    updateItem(item);
                    break;
                case 3://关注
                    item.setIs_follow(true);
                    updateItem(item);
                    break;
            }
        }
    }
}
