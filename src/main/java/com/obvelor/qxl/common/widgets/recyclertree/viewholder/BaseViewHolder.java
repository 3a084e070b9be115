/*
 * Finds, once per holder, the first TextView and the first ImageView inside a row's view, so both
 * row kinds can set text and an arrow without knowing the layout's ids.
 */
package com.obvelor.qxl.common.widgets.recyclertree.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** A tree row's holder; finds the row's first TextView and first ImageView. */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    protected TextView text;
    protected ImageView image;

    public BaseViewHolder(View itemView) {
        super(itemView);
        text = find(itemView, TextView.class);
        image = find(itemView, ImageView.class);
    }

    /**
     * Searches depth first in child order and returns the view itself when it already matches;
     * returns null when nothing matches, which is why the subclasses check for null.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
