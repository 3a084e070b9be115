/*
 * Turns a single-line text field into a search box that passes its events to one
 * OnSearchClickListener. init attaches a TextWatcher and makes the view its own focus listener,
 * and each of those forwards to the listener. onTouchEvent checks each finger lift against the
 * areas of the left and right compound drawables and reports a hit as onSearchClick. While no
 * listener is set, text and focus events are dropped and touches go to the normal text-field
 * handling.
 */
package com.obvelor.qxl.common.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A one-line search box. It reports text changes, focus changes and a tap on its search icon
 * (a compound drawable, left or right) to one OnSearchClickListener.
 */
public class SearchEditText extends AppCompatEditText implements View.OnFocusChangeListener {

    /**
     * Null until setOnSearchClickListener is called. Every forwarding path checks it, so the
     * listener can be set or replaced at any time.
     */
    private OnSearchClickListener onSearchClickListener;

    public interface OnSearchClickListener {
        void onSearchClick(View view);

        void onFocusChange(boolean hasFocus);

        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }

    public SearchEditText(Context context) {
        super(context);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        addTextChangedListener(new Watcher());
        // The view is its own focus listener. A caller's own setOnFocusChangeListener would
        // replace it, and onFocusChange would then stop reaching the listener.
        setOnFocusChangeListener(this);
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.onSearchClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lift counts as a tap, and only while a listener exists. Otherwise the
        // touch goes straight to the normal handling.
        if (event.getAction() == MotionEvent.ACTION_UP && onSearchClickListener != null) {
            Drawable[] drawables = getCompoundDrawables();
            Drawable left = drawables[0];
            Drawable right = drawables[2];
            float x = event.getX();
            // The left hit zone runs from the left edge to the padding plus the icon's width. With
            // paddingLeft 10 and a 40 px icon, taps at x up to 50 hit.
            boolean onLeft = left != null && x <= getPaddingLeft() + left.getBounds().width();
            // This mirrors the left test. In a 300 px view with paddingRight 10 and a 40 px icon,
            // taps at x from 250 hit.
            boolean onRight = right != null && x >= getWidth() - getPaddingRight() - right.getBounds().width();
            if (onLeft || onRight) {
                onSearchClickListener.onSearchClick(this);
                // Consuming the lift keeps it from the text field's own handling.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (onSearchClickListener != null) {
            onSearchClickListener.onFocusChange(hasFocus);
        }
    }

    /** Hands the text events on to the listener. */
    private class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (onSearchClickListener != null) {
                onSearchClickListener.beforeTextChanged(s, start, count, after);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (onSearchClickListener != null) {
                onSearchClickListener.onTextChanged(s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (onSearchClickListener != null) {
                onSearchClickListener.afterTextChanged(s);
            }
        }
    }
}
