/*
 * Draws a Drawable divider between the items of a RecyclerView laid out by a LinearLayoutManager,
 * in either orientation. getItemOffsets reserves room in front of each item from position 1 on.
 * onDraw paints the divider into the gap in front of each visible child, and optionally before the
 * first and after the last visible child. The divider comes from the theme's listDivider attribute
 * or is passed in directly; a null divider makes both methods do nothing extra.
 */
package com.obvelor.qxl.me.folllow.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * A single-entry attribute array, so obtainStyledAttributes returns listDivider at index 0.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable divider;
    private boolean showFirstDivider = false;
    private boolean showLastDivider = false;

    public DividerItemDecoration(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        // The drawable is read before recycle, because the TypedArray must not be used once it is
        // returned to the pool.
        divider = a.getDrawable(0);
        a.recycle();
    }

    public DividerItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    public DividerItemDecoration(Context context, AttributeSet attrs, boolean showFirstDivider,
                                 boolean showLastDivider) {
        this(context, attrs);
        this.showFirstDivider = showFirstDivider;
        this.showLastDivider = showLastDivider;
    }

    public DividerItemDecoration(Drawable divider, boolean showFirstDivider,
                                 boolean showLastDivider) {
        this(divider);
        this.showFirstDivider = showFirstDivider;
        this.showLastDivider = showLastDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (divider == null) {
            return;
        }
        // Only children at adapter position 1 or later get an offset; position 0 keeps the empty
        // rect whatever showFirstDivider says.
        if (parent.getChildPosition(view) < 1) {
            return;
        }
        // Vertical lists reserve the divider's height above the item, horizontal lists its width
        // to its left; with a 2 px tall divider each later row moves 2 px down.
        if (getOrientation2(parent) == LinearLayoutManager.VERTICAL) {
            outRect.top = divider.getIntrinsicHeight();
        } else {
            outRect.left = divider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            super.onDraw(c, parent, state);
            return;
        }

        // Bounds not set for the orientation stay 0
        int left = 0, right = 0, top = 0, bottom = 0, size;
        // Throws IllegalStateException for any layout manager that is not a LinearLayoutManager.
        int orientation = getOrientation2(parent);
        int childCount = parent.getChildCount();

        // The cross-axis bounds are the same for every divider. For example, width 1080 with 16
        // padding on each side gives left 16 and right 1064.
        if (orientation == LinearLayoutManager.VERTICAL) {
            size = divider.getIntrinsicHeight();
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
        } else { //horizontal
            size = divider.getIntrinsicWidth();
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
        }

        // Indexes are visible children, not adapter positions; index 0 is drawn only when
        // showFirstDivider is set.
        for (int i = showFirstDivider ? 0 : 1; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider sits directly above the child's top margin. With top 200, topMargin
                // 8 and height 2, it spans 190 to 192.
                top = child.getTop() - params.topMargin - size;
                bottom = top + size;
            } else { //horizontal
                // Mirrors the vertical case: the divider ends at the child's left edge minus its
                // leftMargin.
                left = child.getLeft() - params.leftMargin - size;
                right = left + size;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

        // show last divider
        if (showLastDivider && childCount > 0) {
            View child = parent.getChildAt(childCount - 1);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (orientation == LinearLayoutManager.VERTICAL) {
                top = child.getBottom() + params.bottomMargin;
                bottom = top + size;
            } else { //horizontal
                left = child.getRight() + params.rightMargin;
                right = left + size;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

    }

    /**
     * The orientation is read from the layout manager on every call, so switching the manager's
     * orientation takes effect on the next layout or draw.
     */
    private int getOrientation2(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            return layoutManager.getOrientation();
        } else {
            throw new IllegalStateException(
                    "DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
    }
}
