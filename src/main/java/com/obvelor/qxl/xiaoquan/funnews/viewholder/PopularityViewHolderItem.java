/*
 * Recycler row, inflated from the fun-item layout, whose rank, topic, count and image views are
 * bound by ButterKnife. build creates the holder, and either setListener or setItemListener stores
 * the callback. A tap anywhere on the row forwards the holder's data field to that callback's
 * onItemClick.
 */
package com.obvelor.qxl.xiaoquan.funnews.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;

public class PopularityViewHolderItem<T> extends BaseViewHolderItem<T> implements View.OnClickListener {

    @Bind(R.id.rank)
    TextView rankView;

    @Bind(R.id.topic)
    TextView topicView;

    @Bind(R.id.count)
    TextView countView;

    @Bind(R.id.img)
    ImageView imgView;

    private T data;
    private ItemEventListener listener;

    /**
     * setListener and setItemListener both assign the same field; only setItemListener returns the
     * holder for chaining.
     */
    public void setListener(ItemEventListener listener) {
        this.listener = listener;
    }


    public PopularityViewHolderItem(View view) {
        super(view);
        try {
            ButterKnife.bind(this, view);
        } catch (Exception e) {
        }
        // The listener goes on the root view, so the whole row is the click target rather than any
        // single bound child.
        view.setOnClickListener(this);
    }

    public static BaseViewHolderItem build(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.xiaoquan_fun_item, parent, false);
        return new PopularityViewHolderItem<>(view);
    }

    @Override
    public BaseViewHolderItem setData(T data) {
        return null;
    }

    @Override
    public BaseViewHolderItem setItemListener(ItemEventListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        getAdapterPosition();
        // With no listener set, the tap is ignored.
        if (listener != null)
            listener.onItemClick(data);
    }
}
