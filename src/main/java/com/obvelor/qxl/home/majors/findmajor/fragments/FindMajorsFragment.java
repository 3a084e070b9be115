/*
 * Shows a list of major types in majorsView and a two-level tree of types and their majors in
 * container. The presenter is built and asked for top types at the fixed level as soon as the view
 * is bound. setMajorTypes shows those types and selects the first one. Each selection marks one
 * type as checked and asks the presenter for that type's majors. showMajorList turns the returned
 * majors into tree nodes. A tapped node either returns a result through the callback when mode is
 * 3, or opens the major's details.
 */
package com.obvelor.qxl.home.majors.findmajor.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseFragment;
import com.obvelor.qxl.common.db.models.MajorDao;
import com.obvelor.qxl.common.db.models.MajorList;
import com.obvelor.qxl.common.db.models.MajorTypeDao;
import com.obvelor.qxl.common.models.CallbackResult;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.widgets.recyclertree.interfaces.OnChildClickListener;
import com.obvelor.qxl.common.widgets.recyclertree.model.ItemData;
import com.obvelor.qxl.home.majors.findmajor.activities.ActivityResultListener;
import com.obvelor.qxl.home.majors.findmajor.adapters.MajorAdapter;
import com.obvelor.qxl.home.majors.findmajor.adapters.MajorTreeAdapter;
import com.obvelor.qxl.home.majors.findmajor.adapters.MajorTypeAdapter;
import com.obvelor.qxl.home.majors.findmajor.mvp.impl.MajorPresenterImpl;
import com.obvelor.qxl.home.majors.findmajor.models.Major;
import com.obvelor.qxl.home.universities.adapters.AreaAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 */
public class FindMajorsFragment extends BaseFragment implements OnChildClickListener,
        MajorAdapter.OnItemClickListener2, MajorsView {
    private Context context;
    @Bind(R.id.majors)
    RecyclerView majorsView;
    @Bind(R.id.container)
    RecyclerView container;

    MajorTypeAdapter majorTypeAdapter;
    AreaAdapter areaAdapter;
    List<MajorTypeDao> majorTypes = new ArrayList<>();
    /**
     * Holds the types shown in majorsView and indexed by onItemClick; setMajorTypes replaces it as
     * a whole.
     */
    List<MajorTypeDao> majorTypeItems = new ArrayList<>();
    List<MajorTypeDao> cachedMajorTypes = new ArrayList<>();


    /**
     * Groups majors by their type id; showMajors only appends to it, and nothing in this class
     * clears it.
     */
    Map<String, List<Major>> majorsByType = new HashMap<>();

    MajorPresenterImpl presenter;
    /**
     * Set only by newInstance and passed unchanged to every presenter load.
     */
    private int level;

    MajorTreeAdapter majorAdapter;
    /**
     * Holds the top-level nodes last given to majorAdapter; a non-empty list means the adapter
     * must be emptied before a rebuild.
     */
    List<ItemData> treeItems = new ArrayList<>();
    /**
     * Stays at -1 unless newInstance sets it; only the value 3 changes what onChildClick does.
     */
    private int mode = -1;
    private ActivityResultListener callback;

    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    /**
     * A fragment made with the plain constructor keeps level 0, mode -1 and no callback.
     */
    public static FindMajorsFragment newInstance(int level, int mode, ActivityResultListener callback) {
        FindMajorsFragment f = new FindMajorsFragment();
        f.level = level;
        f.mode = mode;
        f.callback = callback;
        return f;
    }

    public FindMajorsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.home_major_find_fragment, container, false);
        // Binding comes before initPresenter so that majorsView and container are set when the
        // presenter hands back results.
        ButterKnife.bind(this, view);
        initPresenter();
        return view;
    }

    private void initPresenter() {
        presenter = new MajorPresenterImpl(this, getActivity());
        presenter.loadTopMajorTypes(level);
    }


    @Override
    public void showMajorList(MajorList list) {
        // Builds the adapter, layout manager and animation timings only on the first call; later
        // calls reuse them and only replace the data.
        if (majorAdapter == null) {
            majorAdapter = new MajorTreeAdapter(getActivity(), R.layout.home_major_second_item,
                    R.layout.home_major_second_item);
            majorAdapter.setOnChildClickListener(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            container.setLayoutManager
                    (linearLayoutManager);
            container.getItemAnimator().setAddDuration(100);
            container.getItemAnimator().setRemoveDuration(100);
            container.getItemAnimator().setMoveDuration(200);
            container.getItemAnimator().setChangeDuration(100);
            container.setAdapter(majorAdapter);
            // Lets the tree adapter scroll container through MajorScrollListener, which reads the
            // container field.
            majorAdapter.setOnScrollToListener(new MajorScrollListener(this));
        }
        // Clears the previous tree before building the new one, so repeated loads do not stack
        // nodes.
        if (treeItems.size() > 0) {
            majorAdapter.removeAll();
        }
        treeItems.clear();

        List<MajorDao> majors = list.getMajors();
        List<MajorTypeDao> major_types = list.getMajor_types();
        // With no types the tree stays empty, because it was already cleared above.
        if (major_types == null || major_types.isEmpty()) {
            return;
        }
        Map<Integer, List<ItemData>> items = new HashMap<>();
        if (majors != null && majors.size() > 0) {


            // Collects majors under their type id, keeping input order. For example, A and B of
            // type 5 give items {5: [A, B]}. Children get node type 1, and parents get node type
            // 0.
            for (MajorDao major : majors) {
                List<ItemData> children = new ArrayList<>();
                if (items.containsKey(major.getMajor_type_id())) {
                    children.addAll(items.get(major.getMajor_type_id()));
                }
                ItemData data = new ItemData();
                data.setText(major.getName());
                data.setUuid("" + major.getId());
                data.setType(1);
                children.add(data);
                items.put(major.getMajor_type_id(), children);
            }

        }
        for (int i = 0; i < major_types.size(); i++) {
            ItemData data = new ItemData();
            data.setText(major_types.get(i).getName());
            data.setUuid("" + major_types.get(i).getId());
            data.setType(0);
            // The type id is cast to int so that it matches the Integer keys built from
            // getMajor_type_id. A type with no majors becomes a node without children.
            if (items.containsKey((int) major_types.get(i).getId())) {
                data.setChildren(items.get((int) major_types.get(i).getId()));
            }
            treeItems.add(data);
        }
        majorAdapter.addAllShowPostion(treeItems, 0, 0);
    }

    @Override
    public void showMajorTypes(List<MajorTypeDao> items) {

        // The first call creates the adapter with this fragment as its click listener. Later calls
        // only swap in the new items.
        if (majorTypeAdapter == null) {
            majorTypeAdapter = new MajorTypeAdapter(getActivity(), items, this);
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
            majorsView.setLayoutManager
                    (linearLayoutManager2);
            majorsView.setAdapter(majorTypeAdapter);
        } else {
            majorTypeAdapter.setItems(items);
        }
    }

    @Override
    public void showMajors(List<Major> events) {
        // A null list changes nothing. Otherwise each major is appended under its type id, and
        // then the types are shown again with the first one selected.
        if (events != null) {
            for (Major major : events) {
                List<Major> majors = new ArrayList<>();
                if (majorsByType.containsKey(major.getMajor_type_id())) {
                    majors = majorsByType.get(major.getMajor_type_id());
                }
                majors.add(major);
                majorsByType.put(major.getMajor_type_id(), majors);
            }
            showMajorTypes(majorTypeItems);
            onItemClick(0);
        }
    }


    @Override
    public void setMajorTypes(List<MajorTypeDao> events) {
        if (majorTypeItems == null) {
            majorTypeItems = new ArrayList<>();
        }
        majorTypeItems = events;
        // A null list is stored, but nothing is shown or selected.
        if (events != null) {
            showMajorTypes(majorTypeItems);
            onItemClick(0);
        }


    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onItemClick(int position) {
        // Positions at or past the end are ignored, and so is any position when the list is empty.
        if (majorTypeItems != null && position < majorTypeItems.size()) {
            MajorTypeDao object = majorTypeItems.get(position);
            if (object != null) {
                // Clears every flag, then sets only the tapped one, so exactly one type is
                // checked. The item at position is non-null, as checked above.
                for (int i = 0; i < majorTypeItems.size(); i++) {
                    MajorTypeDao item = majorTypeItems.get(i);
                    if (item != null) {
                        item.setHasCheck(false);
                    }
                    if (i == position) {
                        item.setHasCheck(true);
                    }
                }
                // The adapter already exists here, because every internal call of onItemClick
                // comes right after showMajorTypes.
                majorTypeAdapter.notifyDataSetChanged();
                presenter.loadMajorsByType(level, (int) object.getId());
            }
        }
    }

    @Override
    public void onChildClick(ItemData data) {
        if (data != null) {
            // In mode 3 the node is turned into a result of type 3. A uuid that is not a number
            // leaves the id unset. If there is no callback, control falls through to opening the
            // details.
            if (mode == 3) {
                CallbackResult result = new CallbackResult();
                try {
                    result.setId(Integer.valueOf(data.getUuid()));
                } catch (Exception e) {
                }
                result.setName(data.getText());
                result.setType(3);
                Intent intent = new Intent();
                intent.putExtra("result", result);
                if (callback != null) {
                    callback.onResultReceived(Activity.RESULT_OK, intent);
                    return;
                }
            }

            // The uuid holds the id string set in showMajorList. A non-numeric value throws here,
            // because this parse has no try.
            Navigator.openMajorDetails(getActivity(), Integer.valueOf(data.getUuid()));
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls majorsView and container once the view is gone.
        ButterKnife.unbind(this);
    }
}
