/*
 * Clips the image to a rounded rectangle covering the whole view, around the normal ImageView
 * drawing. Unlike CircleImageView, it leaves the scale type as the layout sets it.
 */
package com.obvelor.qxl.common.widgets.circle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/** An ImageView whose corners are rounded (radius 6dp). */
public class RoundedImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 6dp in pixels, so 12 px at density 2. It is used for both corner radii.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt from the current size on every draw, so a resized view is clipped to its new
        // bounds.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restores the canvas so the clip does not reach later drawing.
        canvas.restoreToCount(save);
    }
}
