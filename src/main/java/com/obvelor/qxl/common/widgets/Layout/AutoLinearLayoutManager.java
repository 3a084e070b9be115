package com.obvelor.qxl.common.widgets.Layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager that lets the list take the height of its rows (auto-measure).
 */
public class AutoLinearLayoutManager extends LinearLayoutManager {

    public AutoLinearLayoutManager(Context context) {
        super(context);
        setAutoMeasureEnabled(true);
    }
}
