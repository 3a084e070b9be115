/*
 * Recycler row for a header among topic search results that shows one name. setData stores any
 * item but renders it only when it is a TpoicSearchHead. A click on the root view forwards the
 * stored item to the listener's onItemClick. onLongClick passes the item to onItemLongClick and
 * returns true to consume the gesture.
 */
package com.obvelor.qxl.xiaoquan.funnews.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;
import com.obvelor.qxl.xiaoquan.funnews.models.TpoicSearchHead;

public class TopicSearchHeadViewHolder<T> extends BaseViewHolderItem<T> implements View.OnClickListener, View.OnLongClickListener {

    @Bind(R.id.name)
    TextView name;

    private T data;
    private ItemEventListener listener;

    public TopicSearchHeadViewHolder(View view) {
        super(view);

        try {
            ButterKnife.bind(this, view);
        } catch (Exception e) {
        }

        view.setOnClickListener(this);

    }

    public static BaseViewHolderItem build(Context context, ViewGroup parent) {

        View view = LayoutInflater.from(context).inflate(R.layout.xiaoquan_topic_search_head, parent, false);
        return new TopicSearchHeadViewHolder<>(view);
    }


    @Override
    public BaseViewHolderItem setData(T data) {

        // Data is kept before the checks, so null or other types still reach the click callbacks
        // while the name text keeps its earlier value.
        this.data = data;


        if (this.data == null)

            return this;

        if (!(this.data instanceof TpoicSearchHead)) {

            return this;
        }

        TpoicSearchHead item = (TpoicSearchHead) this.data;
        if (item == null) {
            return this;
        }

        // String concatenation shows a null name as the text "null" rather than throwing.
        name.setText("" + item.getName());


        return this;
    }

    @Override
    public BaseViewHolderItem setItemListener(ItemEventListener mListener) {

        this.listener = mListener;

        return this;
    }


    @Override
    public boolean onLongClick(View v) {
        if (listener != null) {
            listener.onItemLongClick(data);
        }

        // Returning true marks the long press as consumed, so no click follows it.
        return true;
    }

    @Override
    public void onClick(View v) {

        v.getId();
        if (listener != null)

            listener.onItemClick(data);
    }
}
