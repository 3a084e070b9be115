package com.obvelor.qxl.common.widgets.pickview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.obvelor.qxl.common.widgets.pickview.adapter.WheelAdapter;

import java.lang.reflect.Method;

/**
 * A vertical wheel of text rows; the row in the middle is the selected one. Drag or fling it, and
 * it comes to rest on a row and reports that row. Cyclic wheels wrap around.
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 7;

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLine = new Paint();
    private final GestureDetector gestureDetector;
    private final OverScroller scroller;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean isLoop = false;
    private float itemHeight;
    private float totalScrollY = 0;
    private float lastY;
    private boolean snapping = false;
    private int selectedItem = 0;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        float textSize = 17 * context.getResources().getDisplayMetrics().scaledDensity;
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(0xFF2A2A2A);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextSize(textSize);
        paintOuter.setColor(0xFFAFAFAF);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintLine.setColor(0xFFD5D5D5);
        itemHeight = 40 * density;
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new OverScroller(context);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        snapping = false;
        totalScrollY = 0;
        selectedItem = 0;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void setCurrentItem(int index) {
        int n = count();
        if (n == 0) {
            index = 0;
        } else if (index < 0 || index >= n) {
            index = Math.max(0, Math.min(n - 1, index));
        }
        scroller.forceFinished(true);
        snapping = false;
        selectedItem = index;
        totalScrollY = index * itemHeight;
        invalidate();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    /** The label shown for a row: a String as it is, else getPickerViewText() or getName(), else toString(). */
    public static String labelOf(Object item) {
        if (item == null) return "";
        if (item instanceof CharSequence) return item.toString();
        for (String name : new String[]{"getPickerViewText", "getName"}) {
            try {
                Method m = item.getClass().getMethod(name);
                Object v = m.invoke(item);
                if (v != null) return v.toString();
            } catch (Exception ignored) {
                // no such getter: try the next form
            }
        }
        return item.toString();
    }

    private int indexAt(float scrollY) {
        int n = count();
        if (n == 0) return 0;
        int i = Math.round(scrollY / itemHeight);
        if (isLoop) {
            return ((i % n) + n) % n;
        }
        return Math.max(0, Math.min(n - 1, i));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, paintLine);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, paintLine);
        if (n == 0) return;
        float offset = totalScrollY / itemHeight;
        int first = (int) Math.floor(offset) - VISIBLE_ITEMS / 2 - 1;
        int last = (int) Math.ceil(offset) + VISIBLE_ITEMS / 2 + 1;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        for (int i = first; i <= last; i++) {
            int index = i;
            if (isLoop) {
                index = ((i % n) + n) % n;
            } else if (i < 0 || i >= n) {
                continue;
            }
            float y = centerY + (i - offset) * itemHeight;
            boolean center = Math.abs(i - offset) < 0.5f;
            canvas.drawText(labelOf(adapter.getItem(index)), getWidth() / 2f, y + baselineShift,
                    center ? paintCenter : paintOuter);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                snapping = false;
                lastY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY = clamp(totalScrollY + dy);
                invalidate();
                break;
            default:
                if (!fling) {
                    snap();
                }
                break;
        }
        return true;
    }

    private float clamp(float y) {
        if (isLoop) return y;
        float max = Math.max(0, count() - 1) * itemHeight;
        return Math.max(0, Math.min(max, y));
    }

    /** Flings the wheel; called by the gesture listener with the vertical fling speed. */
    public void scrollBy(float velocityY) {
        scroller.forceFinished(true);
        snapping = false;
        int minY = isLoop ? Integer.MIN_VALUE / 2 : 0;
        int maxY = isLoop ? Integer.MAX_VALUE / 2 : (int) (Math.max(0, count() - 1) * itemHeight);
        scroller.fling(0, (int) totalScrollY, 0, (int) -velocityY, 0, 0, minY, maxY);
        postInvalidateOnAnimation();
    }

    private void snap() {
        float target = Math.round(totalScrollY / itemHeight) * itemHeight;
        target = clamp(target);
        int dy = (int) (target - totalScrollY);
        snapping = true;
        if (dy == 0) {
            finishScroll();
            return;
        }
        scroller.startScroll(0, (int) totalScrollY, 0, dy, 200);
        postInvalidateOnAnimation();
    }

    private void finishScroll() {
        snapping = false;
        int n = count();
        if (n == 0) return;
        int index = indexAt(totalScrollY);
        // Keeps the scroll position within one turn so a cyclic wheel's numbers stay small.
        totalScrollY = Math.round(totalScrollY / itemHeight) * itemHeight;
        if (isLoop) {
            totalScrollY = index * itemHeight;
        }
        invalidate();
        selectedItem = index;
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(index);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            totalScrollY = scroller.getCurrY();
            invalidate();
            if (scroller.isFinished()) {
                if (snapping) finishScroll();
                else snap();
            }
        } else if (!snapping) {
            return;
        } else if (scroller.isFinished()) {
            finishScroll();
        }
    }
}
