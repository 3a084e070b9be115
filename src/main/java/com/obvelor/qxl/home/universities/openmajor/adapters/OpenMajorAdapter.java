/*
 * Two-level list adapter for the majors tree. Parent rows (view type 0) and child rows (type 1)
 * get their own layout and holder. Each holder is bound to the mDataSet entry at its position,
 * with the image listener for parent rows and the child listener for child rows. removeAll and
 * addAll change mDataSet in place and send range notifications whose positions are shifted one
 * above the mDataSet indexes.
 */
package com.obvelor.qxl.home.universities.openmajor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvelor.qxl.common.widgets.recyclertree.adapter.RecyclerAdapter;
import com.obvelor.qxl.common.widgets.recyclertree.model.ItemData;
import com.obvelor.qxl.common.widgets.recyclertree.viewholder.BaseViewHolder;
import com.obvelor.qxl.common.widgets.recyclertree.viewholder.ChildViewHolder;
import com.obvelor.qxl.common.widgets.recyclertree.viewholder.ParentViewHolder;

import java.util.List;

public class OpenMajorAdapter extends RecyclerAdapter {

    public OpenMajorAdapter(Context mContext, int parent_layout_id, int child_layout_id) {
        super(mContext, parent_layout_id, child_layout_id);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        View itemView = null;
        //0 父节点，1 子节点
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(mContext).inflate(parent_layout_id, parent, false);
                holder = new ParentViewHolder(itemView);
                break;
            case 1:
                itemView = LayoutInflater.from(mContext).inflate(child_layout_id, parent, false);
                holder = new ChildViewHolder(itemView);
                break;
            // Any view type other than 0 or 1 is built as a child row.
            default:
                itemView = LayoutInflater.from(mContext).inflate(child_layout_id, parent, false);
                holder = new ChildViewHolder(itemView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case 0:
                ((ParentViewHolder) holder).bindView(mDataSet.get(position), position, imageClickListener);
                break;
            case 1:
                ((ChildViewHolder) holder).bindView(mDataSet.get(position), position, onChildClickListener);
                break;
        }
    }

    //移除数据
    @Override
    protected void removeAll(int position, int itemCount) {
        // Removing at the same index repeatedly deletes a run of consecutive entries. For example,
        // position 3 with itemCount 2 removes the entries first at indexes 3 and 4.
        for (int i = 0; i < itemCount; i++) {
            mDataSet.remove(position);
        }
        // Notifies at position + 1, so adapter rows are taken to sit one above their mDataSet
        // index.
        notifyItemRangeRemoved(position + 1, itemCount);
    }

    //添加更多数据
    @Override
    public void addAll(List<ItemData> items, int positon) {
        // Inserts items before index positon, shifting later entries back by items.size(). The
        // notification uses the same +1 offset as removeAll.
        mDataSet.addAll(positon, items);
        notifyItemRangeInserted(positon + 1, items.size());
    }
}
