/*
 * Abstract RecyclerView holder that adapters fill through setData and setItemListener, each
 * returning a holder so calls can be chained. The static build returns null; subclasses such as
 * EmptyDataViewHolder declare their own static build to inflate a view and create the holder.
 */
package com.obvelor.qxl.common.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.obvelor.qxl.common.adapters.ItemEventListener;

public abstract class BaseViewHolderItem<T> extends RecyclerView.ViewHolder {
    public BaseViewHolderItem(View itemView) {
        super(itemView);
    }


    /**
     * 注入数据
     */
    public abstract BaseViewHolderItem setData(T data);

    /**
     * 注入监听
     */
    public abstract BaseViewHolderItem setItemListener(ItemEventListener val);

    /**
     * Static methods are hidden, not overridden, so calling this through the base class always
     * yields null.
     */
    public static BaseViewHolderItem build(Context context, ViewGroup parent) {
        return null;
    }


}
