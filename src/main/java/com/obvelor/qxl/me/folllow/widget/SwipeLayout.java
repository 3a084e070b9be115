/*
 * Drag handling is handed to a ViewDragHelper. Touch events are fed to it, and its callback keeps
 * the front view's left edge between minus the back view's width and zero. computeScroll keeps
 * settling animations running. isOpen is the single piece of state: setOpen changes it and
 * notifies the listener, and onLayout reads it so that a relayout keeps an open row open.
 */
package com.obvelor.qxl.me.folllow.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A list row that slides left to show the actions behind it. The first child is the action view
 * (laid at the right edge), the second the row's content. Let go past half of the action width
 * and it stays open, else it closes. The listener hears a swipe start and end, and the row open
 * and close; viewId tells rows apart.
 */
public class SwipeLayout extends FrameLayout {

    public interface SwipeListener {
        void onSwipeOpen(SwipeLayout layout);

        void onSwipeClose(SwipeLayout layout);

        void onSwipeStart(SwipeLayout layout);

        void onSwipeEnd(SwipeLayout layout);
    }

    private final ViewDragHelper dragHelper;
    private View backView;
    private View frontView;
    private SwipeListener swipeListener;
    private String viewId;
    /**
     * Set by open and close through setOpen before any slide has finished, so it reports the
     * target state, not the current position.
     */
    private boolean isOpen = false;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A sensitivity of 1.0f is ViewDragHelper's normal setting; larger values shrink the touch
        // slop.
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public String getViewId() {
        return viewId;
    }

    /** True when both rows carry the same view id. */
    public boolean isSameView(SwipeLayout other) {
        // A null viewId on this row never matches, not even another row whose id is also null.
        return other != null && viewId != null && viewId.equals(other.getViewId());
    }

    public void setOnSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public boolean isOpen() {
        return isOpen;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With fewer than two children the views stay null, and the layout, touch and open/close
        // methods fall back to plain FrameLayout behaviour or do nothing.
        if (getChildCount() >= 2) {
            backView = getChildAt(0);
            frontView = getChildAt(1);
        }
    }

    /**
     * The drag distance equals the back view's width. For example, a 200px action view gives an
     * open position of -200 and a half-way threshold of -100.
     */
    private int range() {
        return backView == null ? 0 : backView.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (backView == null || frontView == null) return;
        int width = getWidth();
        int backWidth = backView.getMeasuredWidth();
        // The back view is pinned to the right edge at its measured size, so it sits under the
        // part the front view uncovers.
        backView.layout(width - backWidth, 0, width, backView.getMeasuredHeight());
        // Placing the front view from isOpen keeps the row open after a relayout instead of
        // snapping it back to 0.
        int frontLeft = isOpen ? -backWidth : 0;
        frontView.layout(frontLeft, 0, frontLeft + frontView.getMeasuredWidth(), frontView.getMeasuredHeight());
    }

    public void open() {
        if (frontView == null) return;
        // smoothSlideViewTo returns true while motion remains; the invalidate triggers
        // computeScroll, which drives the slide frame by frame.
        if (dragHelper.smoothSlideViewTo(frontView, -range(), 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
        setOpen(true);
    }

    public void close() {
        if (frontView == null) return;
        if (dragHelper.smoothSlideViewTo(frontView, 0, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            // If no slide is started, the front view is offset by its own negative left so it
            // still ends at 0.
            frontView.offsetLeftAndRight(-frontView.getLeft());
        }
        setOpen(false);
    }

    private void setOpen(boolean open) {
        // The listener fires only on a real change, so calling close on a closed row sends no
        // onSwipeClose.
        boolean changed = open != isOpen;
        isOpen = open;
        if (changed && swipeListener != null) {
            if (open) swipeListener.onSwipeOpen(this);
            else swipeListener.onSwipeClose(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (frontView == null) return super.onInterceptTouchEvent(ev);
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (frontView == null) return super.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        // Returning true keeps this view receiving the rest of the gesture after the down event.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame advances the settle and posts again until continueSettling reports the slide
        // done.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the front view can be dragged.
            return child == frontView;
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            if (swipeListener != null) swipeListener.onSwipeStart(SwipeLayout.this);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return range();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Clamps left to [-range, 0]. With a range of 200, a drag to -260 stays at -200 and a
            // drag to 30 stays at 0.
            return Math.max(-range(), Math.min(0, left));
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Any leftward fling opens and any rightward fling closes. With no velocity, the
            // position decides: with range 200, left -120 is below -100 and opens, while left -80
            // closes.
            if (xvel < 0 || (xvel == 0 && frontView.getLeft() < -range() / 2)) {
                open();
            } else {
                close();
            }
            // onSwipeEnd comes after open or close, so the onSwipeOpen or onSwipeClose sent by
            // setOpen is heard first.
            if (swipeListener != null) swipeListener.onSwipeEnd(SwipeLayout.this);
        }
    }
}
