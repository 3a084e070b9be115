/*
 * Scroll listener that hides or updates a BackTopWindow as a RecyclerView moves. Scrolls of 4dp or
 * less are ignored, positive dy dismisses the window, and negative dy hands the list to the
 * window.
 */
package com.obvelor.qxl.xiaoquan.ask.widgets;

import android.support.v7.widget.RecyclerView;

import com.obvelor.qxl.common.util.DensityUtil;

class BackTopScrollListener extends RecyclerView.OnScrollListener {

    final BackTopWindow window;

    BackTopScrollListener(BackTopWindow window) {
        this.window = window;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        try {
            // only react to scrolls larger than 4dp
            final boolean visible = Math.abs(dy) > DensityUtil.dip2px(recyclerView.getContext(), 4.0F);
            if (visible) {
                // As an example, if 4dp converts to 8px, a dy of -20 calls onRecyclerScrolled, a
                // dy of 20 dismisses, and a dy of 8 does nothing. Any exception raised here is
                // swallowed.
                if (dy > 0) {
                    window.dismissIfShowing();
                } else {
                    window.onRecyclerScrolled(recyclerView);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
