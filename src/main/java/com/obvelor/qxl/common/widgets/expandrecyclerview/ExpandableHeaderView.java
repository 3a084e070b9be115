/*
 * Abstract LinearLayout base for header views that keeps the context it was built with in a
 * private field.
 */
package com.obvelor.qxl.common.widgets.expandrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class ExpandableHeaderView extends LinearLayout{
    private Context context;

    public ExpandableHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }
}
