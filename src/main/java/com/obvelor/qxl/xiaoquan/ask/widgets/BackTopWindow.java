/*
 * A floating back-to-top button that shows or hides itself according to a RecyclerView's scroll
 * position. The caller adds the listener from getScrollListener to the list. Each scroll event or
 * scroll-state change reads the first visible item position. The window shows near the list once
 * that position passes the threshold and dismisses when the list returns near the top. Button
 * clicks go to the BackTopListener set through setListener.
 */
package com.obvelor.qxl.xiaoquan.ask.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.util.DensityUtil;

/**
 * 回到顶部Window
 */
public class BackTopWindow extends PopupWindow {
    /**
     * The button shows for first-visible positions above this value. Positions 0 to 2 hide it, so
     * position 3 is the first that shows it.
     */
    private static final int SCROLL_THRESHOLD = 2;
    @Bind(R.id.back_top)
    TextView backTopView;
    RecyclerView recyclerView;
    BackTopListener listener;
    /**
     * The last first-visible position read from the list. A layout manager that is neither linear
     * nor staggered leaves it at its previous or externally set value.
     */
    private int scrollPosition = 0;

    /**
     * Pixel offsets used by showAtY: x is measured from the right edge, and y is used only when no
     * parent is passed.
     */
    private int offsetX = 10;
    private int offsetY = 120;
    private boolean dismissOnScroll;
    private View.OnClickListener clickListener = new BackTopClickListener(this);
    public BackTopWindow() {
        super();
    }
    public BackTopWindow(Activity activity) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View contentView = inflater.inflate(R.layout.xiaoq_ask_back_top, null);
        // Binding must come before the setOnClickListener below, because binding is what assigns
        // backTopView.
        ButterKnife.bind(this, contentView);

        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window is not focusable, so it does not take focus away from the list beneath it.
        setFocusable(false);
        setOutsideTouchable(false);
        update();
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        backTopView.setOnClickListener(clickListener);
    }

    public interface BackTopListener {
        void onClick();
    }

    /**
     * Both callbacks run the same position check, so the button also updates when scrolling
     * settles.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            handleScroll((RecyclerView)recyclerView);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            handleScroll((RecyclerView)recyclerView);
        }
    };


    public void showAtAnchor(View anchor) {
        if(!isShowing() && null != anchor) {
            try {
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                int height = anchor.getHeight();

                int xoff = location[0];
                // The window is placed 60 dip above the anchor's bottom edge. For example, an
                // anchor at screen y 200 with height 800, where 60 dip converts to 120 px, gives
                // yoff = 200 + 800 - 120 = 880.
                int yoff = location[1] + height - DensityUtil.dipToPx(anchor.getContext(), 60f);

                // With Gravity.RIGHT, the 10-dip x offset is measured from the right edge.
                showAtLocation(anchor, Gravity.TOP | Gravity.RIGHT, DensityUtil.dipToPx(anchor.getContext(), 10f), yoff);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showAtY(View parent) {
        if(!isShowing()) {
            try {
                int yp = offsetY;

                if(parent != null) {
                    // getY is the parent's position inside its own parent, not a screen
                    // coordinate.
                    yp = (int) parent.getY();
                }

                // The view only supplies the window token. With a null parent the list from
                // setRecyclerView is used, so it must have been set first.
                View tokenView = parent != null ? parent : recyclerView;
                showAtLocation(tokenView, Gravity.TOP | Gravity.RIGHT, offsetX, yp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public RecyclerView.OnScrollListener getScrollListener() {
        return scrollListener;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    public void setRecyclerView(RecyclerView rv) {
        recyclerView = rv;
    }

    final void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }
    private void handleScroll(RecyclerView recyclerView) {
        onRecyclerScrolled(recyclerView);
    }

    public void onRecyclerScrolled(RecyclerView recyclerView) {
        // An empty list has no child at index 0, so nothing changes.
        View firstChild = recyclerView.getChildAt(0);
        if (firstChild != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            // GridLayoutManager extends LinearLayoutManager, so grid lists also take this branch.
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                scrollPosition = llm.findFirstVisibleItemPosition();
            }

            if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager slm = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();

                int[] firstRows = new int[slm.getSpanCount()];
                // Only the first span's value is used: with two spans returning [5, 4],
                // scrollPosition becomes 5.
                firstRows = slm.findFirstVisibleItemPositions(firstRows);
                scrollPosition = firstRows[0];
            }

            if (scrollPosition > SCROLL_THRESHOLD && !isShowing()) {
                // Anchoring on the list itself places the button near the list's lower right.
                showAtAnchor((View)recyclerView);
            }

            if (scrollPosition <= SCROLL_THRESHOLD && isShowing()) {
                dismiss();
            }

        }
    }

    public void setListener(BackTopListener listener) {
        this.listener = listener;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public boolean isDismissOnScroll() {
        return dismissOnScroll;
    }

    public void setDismissOnScroll(boolean dismissOnScroll) {
        this.dismissOnScroll = dismissOnScroll;
    }
}
