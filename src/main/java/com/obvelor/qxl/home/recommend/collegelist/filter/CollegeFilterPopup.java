/*
 * A drop-down PopupWindow that narrows a college list by type, label, region and batch. Each
 * criterion has a header TextView and a RecyclerView that its set method fills once. Adapter
 * selections go through small callback classes straight to the FilterListener; header taps and the
 * submit and reset buttons go through one shared click listener. Headers behave as an accordion
 * driven by toggleTab, and every dismissal collapses them again through resetFilters(false)
 * without clearing any choice.
 */
package com.obvelor.qxl.home.recommend.collegelist.filter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.db.models.CollegeLabelDao;
import com.obvelor.qxl.common.db.models.CollegeTypeDao;
import com.obvelor.qxl.common.db.models.Regisions;
import com.obvelor.qxl.common.widgets.Layout.AutoGridLayoutManager;
import com.obvelor.qxl.home.recommend.collegelist.adapters.FilterAdapter;
import com.obvelor.qxl.home.recommend.collegelist.adapters.FilterLabersAdapter;

import java.util.List;

public class CollegeFilterPopup extends PopupWindow {
    /**
     * These are the tab ids accepted by toggleTab; any other value makes it return without
     * changes.
     */
    public static final int TAB_TYPE = 0;
    public static final int TAB_LABEL = 1;
    public static final int TAB_REGION = 2;
    public static final int TAB_BATCH = 3;
    private View contentView;
    private Activity activity;
    /**
     * Package-private so the helper classes can forward events through it. When it is null, they
     * drop every event.
     */
    FilterListener callback;

    TextView provinceView;
    TextView labelsView;
    TextView typeView;
    TextView batchView;

    RecyclerView provinceList;
    RecyclerView labelsList;
    RecyclerView typesList;
    RecyclerView batchesList;

    /**
     * Each flag turns true only after its list is bound, so later calls with new data are ignored.
     * A null list leaves the flag false, so the call can be retried.
     */
    private boolean regionsLoaded = false;
    private boolean labelsLoaded = false;
    private boolean typesLoaded = false;
    private boolean batchesLoaded = false;

    private View.OnClickListener clickListener = new FilterClickListener(this);


    public CollegeFilterPopup(Activity activity, FilterListener callback) {
        this.activity = activity;
        this.callback = callback;
        // Inflated without a parent, so the layout's root params are not applied; the width and
        // height set below decide the size.
        contentView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.home_recommend_college_list_filter, null);
        activity.getWindowManager().getDefaultDisplay().getHeight();
        activity.getWindowManager().getDefaultDisplay().getWidth();
        setContentView(contentView);
        ButterKnife.bind(contentView);
        // 设置弹出窗体的宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        // Together with the background drawable set below, this lets a tap outside the window
        // dismiss it, which also fires DismissListener.
        setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        provinceView = (TextView) contentView.findViewById(R.id.province_view);
        labelsView = (TextView) contentView.findViewById(R.id.labels_view);
        typeView = (TextView) contentView.findViewById(R.id.type_view);
        batchView = (TextView) contentView.findViewById(R.id.batch_view);
        provinceList = (RecyclerView) contentView.findViewById(R.id.province_list);
        labelsList = (RecyclerView) contentView.findViewById(R.id.labels_list);
        typesList = (RecyclerView) contentView.findViewById(R.id.types_list);
        batchesList = (RecyclerView) contentView.findViewById(R.id.batchs_list);

        // The header listeners and the dismiss hook are attached only when all four headers exist;
        // the two buttons are then checked one by one.
        if (provinceView != null && labelsView != null && typeView != null && batchView != null) {
            provinceView.setOnClickListener(clickListener);
            typeView.setOnClickListener(clickListener);
            labelsView.setOnClickListener(clickListener);
            batchView.setOnClickListener(clickListener);

            this.setOnDismissListener(new DismissListener(this));

            TextView resetBtn = (TextView) contentView.findViewById(R.id.reset_btn);
            if (resetBtn != null) {
                resetBtn.setOnClickListener(clickListener);
            }
            TextView submitBtn = (TextView) contentView.findViewById(R.id.submit_btn);
            if (submitBtn != null) {
                submitBtn.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * With reset true, this clears every adapter's selection, sends neutral values to the
     * callback, submits and closes. With either value, it then collapses all four tabs to the
     * right-arrow state.
     */
    public void resetFilters(boolean reset) {
        // reset only when reset btn clicked
        if (reset) {
            // Adapters are cleared in the order label, type, region, batch. If one throws, for
            // example because its list was never bound and getAdapter returned null, the later
            // ones are skipped and the trace is printed.
            try {
                FilterLabersAdapter labelAdapter = (FilterLabersAdapter) labelsList.getAdapter();
                labelAdapter.clearSelection();
                FilterAdapter typeAdapter = (FilterAdapter) typesList.getAdapter();
                typeAdapter.clearSelection();
                FilterAdapter regionAdapter = (FilterAdapter) provinceList.getAdapter();
                regionAdapter.clearSelection();
                FilterAdapter batchAdapter = (FilterAdapter) batchesList.getAdapter();
                batchAdapter.clearSelection();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (callback != null) {
                // Region and type get 0, the same value their callbacks send when a choice is
                // cleared.
                callback.onRegionSelected(0);
                callback.onTypeSelected(0);
                callback.onLabelSelected("");
                callback.onBatchSelected("");
                callback.onSubmit();
                // hide runs only when a callback exists. The dismissal triggers DismissListener,
                // which re-enters this method with false before the collapse below runs as well.
                hide();
            }
        }
        // collapse all tabs
        Drawable rightArrow = activity.getResources().getDrawable(R.mipmap.ask_icon_arrow_right);
        // setCompoundDrawables draws with the bounds already on the drawable, so the bounds must
        // be set first. One drawable instance is shared by all four headers.
        rightArrow.setBounds(0, 0, rightArrow.getMinimumWidth(), rightArrow.getMinimumHeight());
        labelsView.setCompoundDrawables(null, null, rightArrow, null);
        typeView.setCompoundDrawables(null, null, rightArrow, null);
        provinceView.setCompoundDrawables(null, null, rightArrow, null);
        batchView.setCompoundDrawables(null, null, rightArrow, null);
        batchView.setSelected(false);
        batchesList.setVisibility(View.GONE);
        labelsView.setSelected(false);
        labelsList.setVisibility(View.GONE);
        typeView.setSelected(false);
        typesList.setVisibility(View.GONE);
        provinceView.setSelected(false);
        provinceList.setVisibility(View.GONE);
    }

    /**
     * Binds the label list once, using FilterLabersAdapter, whose selection is a set of toggled
     * items rather than a single item.
     */
    public void setLabels(List<CollegeLabelDao> labelList) {
        // label list has loaded before, no need to init
        if (contentView == null || labelList == null || labelsList == null || labelsLoaded) {
            return;
        }
        FilterLabersAdapter<CollegeLabelDao> adapter = new FilterLabersAdapter<CollegeLabelDao>(activity, labelList);
        adapter.setItemClickListener(new LabelFilterCallback(this));
        labelsList.setAdapter(adapter);
        AutoGridLayoutManager layoutManager = new AutoGridLayoutManager(activity, 4);
        labelsList.setLayoutManager(layoutManager);
        // update re-applies the popup's current settings if it is showing.
        this.update();
        labelsLoaded = true;
    }

    /**
     * The same one-time binding as setLabels, for college types with single selection.
     */
    public void setTypes(List<CollegeTypeDao> typeList) {
        // type list has loaded before, no need to init
        if (contentView == null || typeList == null || typesList == null || typesLoaded) {
            return;
        }
        FilterAdapter<CollegeTypeDao> adapter = new FilterAdapter<CollegeTypeDao>(activity, typeList);
        adapter.setItemClickListener(new TypeFilterCallback(this));
        typesList.setAdapter(adapter);
        AutoGridLayoutManager layoutManager = new AutoGridLayoutManager(activity, 4);
        typesList.setLayoutManager(layoutManager);
        this.update();
        typesLoaded = true;
    }

    public void setRegions(List<Regisions> regionList) {
        // region list has loaded before, no need to init
        if (contentView == null || regionList == null || provinceList == null || regionsLoaded) {
            return;
        }
        FilterAdapter<Regisions> adapter = new FilterAdapter<Regisions>(activity, regionList);
        adapter.setItemClickListener(new RegionFilterCallback(this));
        provinceList.setAdapter(adapter);
        AutoGridLayoutManager layoutManager = new AutoGridLayoutManager(activity, 4);
        provinceList.setLayoutManager(layoutManager);
        this.update();
        regionsLoaded = true;
    }

    /**
     * Batches are plain strings, forwarded to the callback as the string itself.
     */
    public void setBatches(List<String> batchList) {
        // batch list has loaded before, no need to init
        if (contentView == null || batchList == null || batchesList == null || batchesLoaded) {
            return;
        }

        FilterAdapter<String> adapter = new FilterAdapter<>(activity, batchList);
        adapter.setItemClickListener(new BatchFilterCallback(this));
        batchesList.setAdapter(adapter);
        AutoGridLayoutManager layoutManager = new AutoGridLayoutManager(activity, 4);
        batchesList.setLayoutManager(layoutManager);
        this.update();
        batchesLoaded = true;
    }

    /**
     * When hidden, shows the popup anchored below triggerView; otherwise dismisses it. If showing
     * fails, for example because the anchor has no valid window, the trace is printed.
     */
    public void toggleDropDown(View triggerView) {
        if (!this.isShowing()) {
            try {
                this.showAsDropDown(triggerView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.dismiss();
        }
    }

    /**
     * Receives each filter choice as it is tapped, then onSubmit when the user confirms. Region
     * and type arrive as ids, with 0 for a cleared choice; label and batch arrive as strings.
     */
    public interface FilterListener {
        void onRegionSelected(int region);

        void onLabelSelected(String label);

        void onSubmit();

        void onTypeSelected(int type);

        void onBatchSelected(String batch);
    }

    /**
     * Goes through dismiss, so DismissListener also collapses the tabs.
     */
    public void hide() {
        this.dismiss();
    }

    /**
     * Opens or closes one tab. Opening first collapses all tabs, so at most one list is visible.
     * For example, with region open, tapping the label header collapses region and then shows
     * labels with a down arrow. Closing an open tab hides only its own list.
     */
    public void toggleTab(View view, int tab) {
        TextView tabView = null;
        RecyclerView tabList = null;
        switch (tab) {
            case TAB_BATCH:
                tabView = batchView;
                tabList = batchesList;
                break;
            case TAB_LABEL:
                tabView = labelsView;
                tabList = labelsList;
                break;
            case TAB_REGION:
                tabView = provinceView;
                tabList = provinceList;
                break;
            case TAB_TYPE:
                tabView = typeView;
                tabList = typesList;
                break;
        }
        if (tabView == null || tabList == null) {
            return;
        }
        Resources resources = view.getResources();
        Drawable icon = null;
        if (tabView.isSelected()) {
            icon = resources.getDrawable(R.mipmap.ask_icon_arrow_right);
            tabView.setSelected(false);
            tabList.setVisibility(View.GONE);
        } else {
            resetFilters(false);
            icon = resources.getDrawable(R.mipmap.ask_icon_arrow_down);
            tabView.setSelected(true);
            tabList.setVisibility(View.VISIBLE);
        }
        if (icon != null) {
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            tabView.setCompoundDrawables(null, null, icon, null);
        }
    }
}
