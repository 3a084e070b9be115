/*
 * Recycler row for a list header that shows two tabs and reports which one was tapped. build
 * inflates the header layout, and the constructor binds hotTab and rankTab with ButterKnife.
 * setData and setItemListener store the row's item and callback for the tab handlers to use. A tap
 * on hotTab reports index 0 and a tap on rankTab reports index 1, each passing the data last set.
 */
package com.obvelor.qxl.xiaoquan.funnews.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;

public class HeadViewHolderItem<T> extends BaseViewHolderItem<T> implements View.OnClickListener {

    @Bind(R.id.hot_tab)
    RelativeLayout hotTab;

    @Bind(R.id.rank_tab)
    RelativeLayout rankTab;

    private T data;
    private ItemEventListener listener;

    public T getData() {
        return data;
    }

    @Override
    public BaseViewHolderItem setItemListener(ItemEventListener mListener) {

        this.listener = mListener;

        return this;
    }

    public HeadViewHolderItem(View view) {
        super(view);

        try {
            // If binding throws, the exception is dropped and construction continues with the
            // bound fields left unset.
            ButterKnife.bind(this, view);
        } catch (Exception e) {
        }
        view.setOnClickListener(this);
    }

    /**
     * attachToRoot is false so the RecyclerView can attach the row itself.
     */
    public static BaseViewHolderItem build(Context context, ViewGroup parent) {

        View view = LayoutInflater.from(context).inflate(R.layout.xiaoquan_fun_list_head_view, parent, false);
        return new HeadViewHolderItem<>(view);
    }

    @Override
    public BaseViewHolderItem setData(T data) {

        this.data = data;

        return this;
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.hot_tab)
    public void hotTabClick() {
        // Index 0 tells the listener the hot tab was chosen; with no listener set, the tap does
        // nothing.
        if (listener != null)
            listener.onItemClick(data, 0);
    }

    @OnClick(R.id.rank_tab)
    public void rankTabClick() {
        // Index 1 marks the rank tab, which lets one callback tell the two tabs apart.
        if (listener != null)
            listener.onItemClick(data, 1);
    }
}
