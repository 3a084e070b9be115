/*
 * Flows its children in rows, wrapping when the next child would pass the content width. One
 * spacing value separates children in a row and separates the rows. onMeasure runs the wrapping
 * pass to size the group, and onLayout runs the same pass on the final width to place each child,
 * so both loops must keep the same wrap rule. GONE children are skipped in both.
 */
package com.obvelor.qxl.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A ViewGroup that lays its children out left to right and starts a new line when the next child
 * does not fit (tag chips). Children keep their measured size; spacing is 5dp both ways.
 */
public class WordWrapView extends ViewGroup {

    private int spacing;

    public WordWrapView(Context context) {
        this(context, null);
    }

    public WordWrapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordWrapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 5dp in pixels, so 10 px at density 2.
        spacing = (int) (5 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit nothing ever wraps, and all children share one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = maxWidth - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Children are measured against the group's own specs, less its padding.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // A row always takes its first child, even one wider than the row. Example with width
            // 300, spacing 5 and three 100 px children: x goes to 105, then 210, and 210 + 100 >
            // 300 sends the third child to a new row.
            if (x > 0 && x + cw > contentWidth) {
                height += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            x += cw + spacing;
            // x carries a trailing gap after each child, which is taken off here. In the example
            // the widest row is 205.
            widest = Math.max(widest, x - spacing);
            lineHeight = Math.max(lineHeight, ch);
        }
        height += lineHeight;
        // Unless the parent fixes the width, the group takes its widest row plus padding, capped
        // at the limit.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : Math.min(maxWidth, widest + getPaddingLeft() + getPaddingRight());
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the width actually given, which can differ from the measured one when the parent
        // imposes a size.
        int contentWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            if (x > 0 && x + cw > contentWidth) {
                y += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + x;
            child.layout(left, y, left + cw, y + ch);
            x += cw + spacing;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
