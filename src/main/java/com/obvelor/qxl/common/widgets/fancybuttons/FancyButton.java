package com.obvelor.qxl.common.widgets.fancybuttons;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A flat button with a rounded, solid background: used as a tag chip and as the follow button.
 * Padding, radius and colours are in pixels / colour values as the callers give them.
 */
public class FancyButton extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();
    private int radius = 0;
    private int backgroundColor = 0xFF1FB4A6;

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FancyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setClickable(true);
        if (attrs == null) {
            updateBackground();
        }
    }

    public void setRadius(int radius) {
        this.radius = radius;
        updateBackground();
    }

    public void setTextPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        updateBackground();
    }

    private void updateBackground() {
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(radius);
        background.setColor(backgroundColor);
        setBackgroundDrawable(background);
    }
}
