// Stand-in for FlycoRoundView's RoundTextView (not served by Maven): a TextView whose background colour is drawn as a
// GradientDrawable with corners of half the view's height, so a small one is a round dot.
package com.flyco.roundview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {

    private GradientDrawable roundBackground;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A plain colour background from the layout becomes the rounded one.
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            setBackgroundColor(((ColorDrawable) background).getColor());
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        if (roundBackground == null) {
            roundBackground = new GradientDrawable();
            roundBackground.setShape(GradientDrawable.RECTANGLE);
        }
        roundBackground.setColor(color);
        roundBackground.setCornerRadius(getHeight() / 2f);
        setBackground(roundBackground);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (roundBackground != null) {
            roundBackground.setCornerRadius(h / 2f);
        }
    }
}
