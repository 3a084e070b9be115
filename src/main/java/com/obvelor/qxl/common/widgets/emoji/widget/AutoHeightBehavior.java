/*
 * Keeps an AutoHeightLayout child's maximum height in step with the view it depends on in a
 * CoordinatorLayout, after the standard scrolling-view offset, and forwards each change to one
 * optional listener.
 */
package com.obvelor.qxl.common.widgets.emoji.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import sj.keyboard.widget.AutoHeightLayout;

public class AutoHeightBehavior extends AppBarLayout.ScrollingViewBehavior {

    private OnDependentViewChangedListener onDependentViewChangedListener;

    public AutoHeightBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        boolean result = super.onDependentViewChanged(parent, child, dependency);
        // Only AutoHeightLayout children are resized; for example, a 1200 px child beside a 200 px
        // dependency gets a maximum of 1000 px.
        if (child instanceof AutoHeightLayout) {
            ((AutoHeightLayout) child).updateMaxParentHeight(child.getHeight() - dependency.getHeight());
            if (onDependentViewChangedListener != null)
                onDependentViewChangedListener.onDependentViewChangedListener(parent, child, dependency);
        }
        return result;
    }

    /**
     * Holds a single listener; a new one replaces the old, and null turns the callback off.
     */
    public void setOnDependentViewChangedListener(OnDependentViewChangedListener onDependentViewChangedListener) {
        this.onDependentViewChangedListener = onDependentViewChangedListener;
    }

    public interface OnDependentViewChangedListener {
        void onDependentViewChangedListener(CoordinatorLayout parent, View child, View dependency);
    }

}
