/*
 * Thin subclass of the recycler tree adapter that passes the indent width and animation duration
 * to its parent and binds holders exactly as the parent does.
 */
package com.obvelor.qxl.home.majors.findmajor.adapters;

import android.content.Context;

import com.obvelor.qxl.common.widgets.recyclertree.adapter.RecyclerAdapter;
import com.obvelor.qxl.common.widgets.recyclertree.viewholder.BaseViewHolder;

public class MajorTreeAdapter extends RecyclerAdapter {
    public MajorTreeAdapter(Context context, int indentWidth, int animationDuration) {
        super(context, indentWidth, animationDuration);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
