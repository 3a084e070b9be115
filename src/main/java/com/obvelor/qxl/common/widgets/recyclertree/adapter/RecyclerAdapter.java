/*
 * Keeps the tree's visible rows in one flat list, mDataSet, where each opened parent is followed
 * directly by its children. The RecyclerView adapter methods read each row's type and content
 * straight from that list. Parent holders get imageClickListener, whose two callbacks insert or
 * remove the child rows beside the tapped parent and notify that exact range. Child holders get
 * the caller's OnChildClickListener. Callers fill the list with addAll or addAllShowPostion and
 * empty it with removeAll(), which also closes every parent it held.
 */
package com.obvelor.qxl.common.widgets.recyclertree.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvelor.qxl.common.widgets.recyclertree.interfaces.ItemDataClickListener;
import com.obvelor.qxl.common.widgets.recyclertree.interfaces.OnChildClickListener;
import com.obvelor.qxl.common.widgets.recyclertree.interfaces.OnScrollToListener;
import com.obvelor.qxl.common.widgets.recyclertree.model.ItemData;
import com.obvelor.qxl.common.widgets.recyclertree.viewholder.BaseViewHolder;
import com.obvelor.qxl.common.widgets.recyclertree.viewholder.ChildViewHolder;
import com.obvelor.qxl.common.widgets.recyclertree.viewholder.ParentViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A two-level tree in one flat list: parent rows (type 0) and, below an opened parent, its child
 * rows (type 1). A tap on a parent opens or closes it; a tap on a child goes to
 * onChildClickListener.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    protected int parent_layout_id;
    protected int child_layout_id;
    /**
     * Rows in display order; an opened parent's children sit right after it, up to the next
     * parent-type row, and onHideChildren relies on that to know how many rows to remove.
     */
    protected List<ItemData> mDataSet = new ArrayList<>();
    protected OnChildClickListener onChildClickListener;
    protected OnScrollToListener onScrollToListener;

    /**
     * Shared by every parent holder; it edits mDataSet but leaves the expand flag to
     * ParentViewHolder, which flips it after this call returns.
     */
    protected ItemDataClickListener imageClickListener = new ItemDataClickListener() {
        @Override
        public void onExpandChildren(ItemData itemData) {
            // Found by list lookup, so a parent not in the list, or one with no children, changes
            // nothing. Example: with parents A at 0 and B at 1, opening A with two children gives
            // A, a1, a2, B, and B moves to 3.
            int position = mDataSet.indexOf(itemData);
            List<ItemData> children = itemData.getChildren();
            if (position < 0 || children == null || children.isEmpty()) return;
            addAll(children, position + 1);
            if (onScrollToListener != null) {
                // Scrolls to the parent row itself, not to its last child.
                onScrollToListener.scrollTo(position);
            }
        }

        @Override
        public void onHideChildren(ItemData itemData) {
            int position = mDataSet.indexOf(itemData);
            if (position < 0) return;
            int count = 0;
            // Counts the rows after the parent up to the next parent row or the end of the list;
            // for A, a1, a2, B the count is 2, so rows 1 and 2 are removed.
            for (int i = position + 1; i < mDataSet.size() && mDataSet.get(i).getType() != ItemData.ITEM_TYPE_PARENT; i++) {
                count++;
            }
            if (count > 0) {
                removeAll(position + 1, count);
            }
        }
    };

    public RecyclerAdapter(Context context, int parent_layout_id, int child_layout_id) {
        this.mContext = context;
        this.parent_layout_id = parent_layout_id;
        this.child_layout_id = child_layout_id;
    }

    /**
     * Any view type other than parent gets the child layout.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ItemData.ITEM_TYPE_PARENT) {
            View itemView = LayoutInflater.from(mContext).inflate(parent_layout_id, parent, false);
            return new ParentViewHolder(itemView);
        }
        View itemView = LayoutInflater.from(mContext).inflate(child_layout_id, parent, false);
        return new ChildViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The child listener is captured at bind time, so a later setOnChildClickListener reaches
        // only rows bound after it.
        if (holder instanceof ParentViewHolder) {
            ((ParentViewHolder) holder).bindView(mDataSet.get(position), position, imageClickListener);
        } else if (holder instanceof ChildViewHolder) {
            ((ChildViewHolder) holder).bindView(mDataSet.get(position), position, onChildClickListener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mDataSet.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    /** Removes itemCount rows from position on. */
    protected void removeAll(int position, int itemCount) {
        // Each removal shifts the later rows down, so the same index is removed itemCount times;
        // removeAll(1, 2) on A, a1, a2, B leaves A, B, and one range notice follows the whole
        // loop.
        for (int i = 0; i < itemCount; i++) {
            mDataSet.remove(position);
        }
        notifyItemRangeRemoved(position, itemCount);
    }

    /** Inserts the rows at position. */
    public void addAll(List<ItemData> list, int position) {
        mDataSet.addAll(position, list);
        notifyItemRangeInserted(position, list.size());
    }

    /** Inserts the rows at position, then scrolls so the row at showPosition shows. */
    public void addAllShowPostion(List<ItemData> list, int position, int showPosition) {
        // showPosition counts rows in the list as it is after the insert.
        addAll(list, position);
        if (onScrollToListener != null) {
            onScrollToListener.scrollTo(showPosition);
        }
    }

    /** Removes every row; parents shown again start closed. */
    public void removeAll() {
        // Clearing the flags first makes parents that are added back start closed, with their
        // arrows pointing the closed way.
        for (ItemData data : mDataSet) {
            data.setExpand(false);
        }
        mDataSet.clear();
        notifyDataSetChanged();
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public void setOnScrollToListener(OnScrollToListener onScrollToListener) {
        this.onScrollToListener = onScrollToListener;
    }
}
