/*
 * Specialises the generic expandable list view for university detail rows, supplying the detail
 * screen's head layout as its measurable view.
 */
package com.obvelor.qxl.home.universities.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.widgets.expandrecyclerview.ExpandableRecyclerAdapter;
import com.obvelor.qxl.common.widgets.expandrecyclerview.ExpandableRecyclerView;
import com.obvelor.qxl.common.widgets.expandrecyclerview.ListItem;

public class UniversityDetailExpandableRecyclerView extends ExpandableRecyclerView<View, BaseItem, ListItem<BaseItem>, ExpandableRecyclerAdapter<BaseItem, ListItem<BaseItem>>> {
    public UniversityDetailExpandableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createMeasurableView(Context context, ViewGroup recyclerView) {
        // attachToRoot is false, so the inflated head gets layout params from the RecyclerView
        // without being added to it; the base class decides where it goes.
        return LayoutInflater.from(context).inflate(R.layout.home_university_detail_activity_head, recyclerView, false);
    }
}
