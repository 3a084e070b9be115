/*
 * Draws its titles as a segmented control: a rounded frame in the select color around equal
 * segments, with the chosen segment filled in that color and its text white. Each segment is a
 * padded title, and updateTabSelection repaints all of them. Fragment switching comes from the
 * base class, as in the other tab layout.
 */
package com.obvelor.qxl.common.widgets.tabs;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A segmented control: titles in a rounded frame, the chosen segment filled.
 */
public class SegmentTabLayout extends BaseTabLayout {

    private String[] titles = new String[0];
    private final float radius;
    private final int stroke;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 4 * density;
        // At least 1 px, so the frame shows on low-density screens: density 0.75 gives 1 px and
        // density 3 gives 3 px.
        stroke = (int) Math.max(1, density);
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(radius);
        frame.setStroke(stroke, textSelectColor);
        setBackgroundDrawable(frame);
        // Padding equal to the stroke width keeps the segments inside the frame's border.
        setPadding(stroke, stroke, stroke, stroke);
    }

    public void setTabData(String[] titles) {
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be NULL or EMPTY !");
        }
        this.titles = titles;
        notifyDataSetChanged();
    }

    /** Segments that switch fragments in containerViewId, one fragment per title. */
    public void setTabData(String[] titles, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        setFragments(fa, containerViewId, fragments);
        setTabData(titles);
    }

    @Override
    protected int getTabCount() {
        return titles.length;
    }

    @Override
    protected View createTab(int position) {
        TextView tv = newTitle(titles[position]);
        // 6 dp on the sides and 3 dp above and below: at density 2 that is 12 px and 6 px.
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        return tv;
    }

    @Override
    protected void updateTabSelection(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            boolean selected = i == position;
            // Segments that are not chosen get no background, so whatever lies behind them shows;
            // the chosen fill uses the frame's radius to fit its rounded corners.
            tv.setTextColor(selected ? 0xFFFFFFFF : textSelectColor);
            if (selected) {
                GradientDrawable fill = new GradientDrawable();
                fill.setColor(textSelectColor);
                fill.setCornerRadius(radius);
                tv.setBackgroundDrawable(fill);
            } else {
                tv.setBackgroundDrawable(null);
            }
        }
    }
}
