/*
 * Gives every RecyclerView item a 12 dp margin on all four sides, so two neighbouring items end up
 * 24 dp apart.
 */
package com.obvelor.qxl.home.homenews.items;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast truncates: at density 2.625, 12 × 2.625 = 31.5 becomes 31 px.
        int padding = (int) (12 * view.getContext().getResources().getDisplayMetrics().density);
        outRect.set(padding, padding, padding, padding);
    }
}
