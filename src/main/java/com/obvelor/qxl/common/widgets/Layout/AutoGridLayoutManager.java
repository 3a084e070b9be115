package com.obvelor.qxl.common.widgets.Layout;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A GridLayoutManager for lists inside pop-ups and dialogs: it lets the list take the height of
 * its rows (auto-measure) instead of filling its parent.
 */
public class AutoGridLayoutManager extends GridLayoutManager {

    public AutoGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }
}
