/*
 * Stacks an optional header from the subclass above a vertical list inside a vertical
 * LinearLayout. The constructor asks createMeasurableView for the header and adds it at
 * wrap-content height when it is not null. It then adds a full-size RecyclerView with a linear
 * layout manager. setAdapter later swaps in a fresh manager along with the given adapter.
 */
package com.obvelor.qxl.common.widgets.expandrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.home.universities.detail.widget.UniversityDetailAdapter;

public abstract class ExpandableRecyclerView<V extends View,EH extends BaseItem,T extends ListItem<EH>,H extends ExpandableRecyclerAdapter<EH,T>> extends LinearLayout
{
    private Context context;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private V mMeasurableView;
    public View getMeasurableView(){
        return mMeasurableView;
    }
    public ExpandableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        setOrientation(LinearLayout.VERTICAL);
        // Called from the constructor, so a subclass's own fields are not yet set when it builds
        // the header.
        mMeasurableView = createMeasurableView(context, this);
        if(mMeasurableView != null)addView(mMeasurableView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The list fills whatever height is left below the header.
        LinearLayout.LayoutParams params=new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        mRecyclerView = new RecyclerView(context);
        addView(mRecyclerView, params);
        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);

    }
    public void setAdapter(UniversityDetailAdapter mAdapter)
    {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
    }
    protected abstract V createMeasurableView(Context context, ViewGroup group);
}
