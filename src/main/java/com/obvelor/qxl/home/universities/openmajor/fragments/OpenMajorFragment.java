/*
 * One degree tab of a college's majors. It shows only major types whose ascription equals this
 * fragment's ascriptionId, with their majors as children. onCreate restores the arguments and
 * creates a LocalMajorLoader, and onCreateView starts loadMajors. The loader calls back
 * showMajorList, which builds a two-level ItemData tree and passes it to the base class's
 * showData, or calls showError or showMessage, which show text as the empty state. Tapping a child
 * opens that major's detail page by its id.
 */
package com.obvelor.qxl.home.universities.openmajor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.RefreshFragment;
import com.obvelor.qxl.common.db.models.MajorDao;
import com.obvelor.qxl.common.db.models.MajorList;
import com.obvelor.qxl.common.db.models.MajorTypeDao;
import com.obvelor.qxl.common.models.CollegeScoreBencoItem;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.widgets.recyclertree.interfaces.OnChildClickListener;
import com.obvelor.qxl.common.widgets.recyclertree.model.ItemData;
import com.obvelor.qxl.common.widgets.xrecyclerview.XRecyclerView;
import com.obvelor.qxl.home.universities.openmajor.adapters.OpenMajorAdapter;
import com.obvelor.qxl.home.universities.openmajor.presenter.impl.LocalMajorLoader;
import com.obvelor.qxl.home.universities.score.adapters.ScoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class OpenMajorFragment extends RefreshFragment implements OnChildClickListener, MajorListView {
    private ScoreAdapter scoreAdapter;
    private List<CollegeScoreBencoItem> scores;
    private RecyclerView.LayoutManager layoutManager;
    private int collegeId;
    private int ascriptionId;
    private String[] levels;
    private Context context;
    private LocalMajorLoader presenter;
    List<MajorTypeDao> majorTypes = new ArrayList<>();
    List<ItemData> items = new ArrayList<>();
    OpenMajorAdapter adapter;

    /**
     * @param collegeId    学校id
     * @param ascriptionId 本科/专科=1/2
     * @param levels       学科层次
     */
    public static OpenMajorFragment newInstance(int collegeId, int ascriptionId, String[] levels) {
        // Values are set on fields and also kept in fragment arguments, so they are restored when
        // the fragment is recreated.
        final OpenMajorFragment f = new OpenMajorFragment();
        // Setting the fields as well as the arguments makes the values available before onCreate
        // runs.
        f.collegeId = collegeId;
        f.ascriptionId = ascriptionId;
        f.levels = levels;
        Bundle args = new Bundle();
        args.putInt("collegeId", collegeId);
        args.putInt("ascriptionId", ascriptionId);
        args.putStringArray("levels", levels);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, only the arguments survive, so they overwrite the fields here.
        Bundle args = getArguments();
        if (args != null) {
            collegeId = args.getInt("collegeId");
            ascriptionId = args.getInt("ascriptionId");
            levels = args.getStringArray("levels");
        }
        presenter = new LocalMajorLoader(this);
        super.setHideRecycler(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Loading starts each time the view is created, so recreating the view reloads the list.
        presenter.loadMajors(collegeId, levels);
        return view;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView.Adapter createAdapter(List list) {
        XRecyclerView recyclerView = (XRecyclerView) super.getRecyclerView();
        // Parent and child rows inflate the same layout resource.
        adapter = new OpenMajorAdapter(getActivity(), R.layout.home_universitys_openmajor_parent, R.layout.home_universitys_openmajor_parent);
        adapter.setOnChildClickListener(this);
        // Animator durations are in milliseconds: 100 for add, remove and change, and 200 for
        // moves.
        recyclerView.getItemAnimator().setAddDuration(100L);
        recyclerView.getItemAnimator().setRemoveDuration(100L);
        recyclerView.getItemAnimator().setMoveDuration(200L);
        recyclerView.getItemAnimator().setChangeDuration(100L);
        // Paging and pull refresh are off, which matches the empty requestRefresh and
        // requestLoadMore.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        adapter.setOnScrollToListener(new FragmentScrollListener(OpenMajorFragment.this, recyclerView));

        adapter.addAllShowPostion(list, 0, 0);
        return adapter;
    }

    @Override
    public void showMajorList(MajorList object) {
        // adapter.removeAll runs only when an earlier load left items. On the first load adapter
        // is still null, since only createAdapter assigns it.
        if (items.size() > 0) {
            adapter.removeAll();
        }
        items.clear();
        List<MajorDao> majorDaos = object.getMajors();
        List<MajorTypeDao> majorTypeList = object.getMajor_types();
        if (majorTypeList != null && !majorTypeList.isEmpty()) {
            for (MajorTypeDao majorTypeDao : majorTypeList) {
                // Compares both values as strings. For example, ascription 2 and ascriptionId 2
                // give "2".equals("2"), so the type is kept, while a type with ascription 1 is
                // skipped in tab 2.
                if (String.valueOf(majorTypeDao.getAscription()).equals("" + ascriptionId)) {
                    ItemData parentItem = new ItemData();
                    parentItem.setText(majorTypeDao.getName());
                    parentItem.setUuid(majorTypeDao.getId() + "");
                    parentItem.setType(0);
                    List<ItemData> itemDataList = new ArrayList<>();
                    if (majorDaos != null && majorDaos.size() > 0) {
                        for (MajorDao majorDao : majorDaos) {
                            // A major goes under every type whose id equals its major_type_id. A
                            // major that matches no kept type is not shown.
                            if (majorTypeDao.getId() == majorDao.getMajor_type_id()) {
                                ItemData itemDataChild = new ItemData();
                                itemDataChild.setText(majorDao.getName());
                                itemDataChild.setUuid(majorDao.getId() + "");
                                itemDataChild.setType(1);
                                itemDataList.add(itemDataChild);
                            }
                        }
                    }
                    // A type with no matching majors is still added as a parent with an empty
                    // child list.
                    parentItem.setChildren(itemDataList);
                    items.add(parentItem);
                }
            }
            // Runs even when no type matched the ascription, passing an empty list. The "暂无专业数据"
            // state appears only when major_types is null or empty.
            super.showData(items);
        } else {
            super.showState("暂无专业数据", null, null, true, "");
        }
    }

    @Override
    public void showInfo(String msg) {

    }


    @Override
    public void onChildClick(ItemData item) {
        if (item != null) {
            // Child uuids are set from majorDao.getId() in showMajorList, so parsing recovers that
            // numeric id.
            int id = Integer.parseInt(item.getUuid());
            Navigator.openMajorDetails(getActivity(), id);
        }
    }

    @Override
    public void showError(String msg, int errorCode) {
        // errorCode is ignored, and errors show the same way as plain messages.
        super.showEmptyMessage(msg);
    }

    @Override
    public void showMessage(String msg) {
        super.showEmptyMessage(msg);
    }

    @Override
    public void requestRefresh() {
    }

    @Override
    public void requestLoadMore() {
    }
}
