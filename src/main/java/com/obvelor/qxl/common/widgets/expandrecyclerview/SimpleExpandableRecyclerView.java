/*
 * Concrete expandable list that uses the university detail head layout as its header, with every
 * type parameter fixed to plain View and BaseItem.
 */
package com.obvelor.qxl.common.widgets.expandrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.models.BaseItem;

public class SimpleExpandableRecyclerView extends ExpandableRecyclerView<View, BaseItem, ListItem<BaseItem>, ExpandableRecyclerAdapter<BaseItem, ListItem<BaseItem>>>
{

    public SimpleExpandableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createMeasurableView(Context context, ViewGroup group) {
        // Passing the parent with attachToRoot false keeps the parent's layout params, and the
        // base constructor adds the view itself.
        return LayoutInflater.from(context).inflate(R.layout.home_university_detail_activity_head, group, false);
    }
}
