/*
 * Clips the image to a circle around the normal ImageView drawing. The circle is centred in the
 * view, and its radius is half the shorter side.
 */
package com.obvelor.qxl.common.widgets.circle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/** An ImageView that shows its image cut to the largest circle that fits it (avatars). */
public class CircleImageView extends AppCompatImageView {

    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
        // CENTER_CROP fills the whole box, so the circle has no empty edges.
        setScaleType(ScaleType.CENTER_CROP);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        clipPath.reset();
        // A 100 by 80 view gets a circle centred at (50, 40) with radius 40. The path is rebuilt
        // on each draw, so size changes are followed.
        clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring the canvas drops the clip, so drawing after this view is not cut.
        canvas.restoreToCount(save);
    }
}
