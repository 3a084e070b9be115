/*
 * Builds each tab as a vertical pair of an icon and a title taken from its CustomTabEntity, and
 * colors the chosen tab. updateTabSelection sets the title colors and icons and asks for a redraw.
 * onDraw then paints a line under the tab at currentTab. Passing fragments to setTabData lets the
 * base class switch them in a container as the tabs change.
 */
package com.obvelor.qxl.common.widgets.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvelor.qxl.common.widgets.tabs.listener.CustomTabEntity;

import java.util.ArrayList;

/**
 * Tabs from CustomTabEntity (title, optional icon above it), with a line under the chosen tab.
 */
public class CommonTabLayout extends BaseTabLayout {

    private final Paint indicatorPaint = new Paint();
    private ArrayList<CustomTabEntity> tabEntitys = new ArrayList<>();
    private boolean iconVisible = false;
    private final int indicatorHeight;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A LinearLayout skips onDraw by default; without this call the indicator line would never
        // be painted.
        setWillNotDraw(false);
        indicatorPaint.setColor(textSelectColor);
        // 2 dp in pixels: at density 3 the line is 6 px tall.
        indicatorHeight = (int) (2 * context.getResources().getDisplayMetrics().density);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.size() == 0) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        this.tabEntitys = tabEntitys;
        notifyDataSetChanged();
    }

    /** Tabs that switch fragments in containerViewId, one fragment per tab. */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys, FragmentActivity fa, int containerViewId,
                           ArrayList<Fragment> fragments) {
        // Fragments are set up first, so the switch to fragment 0 is queued before the tabs are
        // built.
        setFragments(fa, containerViewId, fragments);
        setTabData(tabEntitys);
    }

    public void setIconVisible(boolean iconVisible) {
        this.iconVisible = iconVisible;
        // Tabs are rebuilt only once data exists, because createTab reads the icon flag.
        if (!tabEntitys.isEmpty()) notifyDataSetChanged();
    }

    @Override
    protected int getTabCount() {
        return tabEntitys.size();
    }

    @Override
    protected View createTab(int position) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        // Child 0 is the icon and child 1 the title; updateTabSelection casts the children by this
        // order.
        ImageView icon = new ImageView(getContext());
        icon.setVisibility(iconVisible ? VISIBLE : GONE);
        tab.addView(icon);
        tab.addView(newTitle(tabEntitys.get(position).getTabTitle()));
        return tab;
    }

    @Override
    protected void updateTabSelection(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean selected = i == position;
            ImageView icon = (ImageView) tab.getChildAt(0);
            TextView title = (TextView) tab.getChildAt(1);
            title.setTextColor(selected ? textSelectColor : textUnselectColor);
            CustomTabEntity entity = tabEntitys.get(i);
            int iconRes = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            // Resource 0 means no icon, so the image keeps what it last showed; hidden icons are
            // left unchanged.
            if (iconVisible && iconRes != 0) {
                icon.setImageResource(iconRes);
            }
        }
        // Redraws so onDraw moves the line to the newly chosen tab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null when there are no tabs, and then no line is drawn; otherwise the line spans the tab
        // from its left edge to its right edge along the bottom indicatorHeight pixels of the
        // layout.
        View tab = getChildAt(currentTab);
        if (tab != null) {
            canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
        }
    }
}
