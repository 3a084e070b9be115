// Stand-in for PhotoView's PhotoViewAttacher (not served by Maven): puts an ImageView in MATRIX scale type and drives
// its matrix from touches: pinch zooms (ScaleGestureDetector), a drag pans, a double tap steps the zoom 1x -> 1.75x ->
// 3x -> 1x at the tapped point (GestureDetector). The image is first fitted centred in the view; panning never leaves
// a gap on a side the zoomed image overfills. A single tap goes to OnPhotoTapListener when it lands on the image (with
// the point as fractions of the image) and to OnViewTapListener otherwise.
package uk.co.senab.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener {

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    private static final float MIN_SCALE = 1.0f;
    private static final float MID_SCALE = 1.75f;
    private static final float MAX_SCALE = 3.0f;

    private final ImageView imageView;
    /** Fits the image centred in the view. */
    private final Matrix baseMatrix = new Matrix();
    /** The user's zoom and pan on top of the base. */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    private OnPhotoTapListener photoTapListener;
    private OnViewTapListener viewTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float scale = getScale();
                        float factor = detector.getScaleFactor();
                        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                        suppMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                        applyMatrix();
                        return true;
                    }
                });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                RectF before = new RectF(getDisplayRect());
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                // When the image can move no further sideways, a pager around it may take the drag.
                ViewParent parent = PhotoViewAttacher.this.imageView.getParent();
                if (parent != null && Math.abs(distanceX) > Math.abs(distanceY)
                        && before.left == getDisplayRect().left) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                float target = scale < MID_SCALE ? MID_SCALE : scale < MAX_SCALE ? MAX_SCALE : MIN_SCALE;
                suppMatrix.postScale(target / scale, target / scale, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = getDisplayRect();
                View view = PhotoViewAttacher.this.imageView;
                if (photoTapListener != null && rect.width() > 0 && rect.height() > 0 && rect.contains(e.getX(), e.getY())) {
                    photoTapListener.onPhotoTap(view, (e.getX() - rect.left) / rect.width(),
                            (e.getY() - rect.top) / rect.height());
                    return true;
                }
                if (viewTapListener != null) {
                    viewTapListener.onViewTap(view, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    /** Fits the current image in the view again and drops any zoom. */
    public void update() {
        Drawable d = imageView.getDrawable();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        suppMatrix.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && viewWidth > 0 && viewHeight > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (imageView.getDrawable() == null) {
            return false;
        }
        ViewParent parent = v.getParent();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && parent != null) {
            // While zoomed in, drags pan the image instead of paging.
            parent.requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        return handled;
    }

    private float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            displayRect.setEmpty();
        } else {
            displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(displayRect);
        }
        return displayRect;
    }

    /** Keeps the image within bounds, then shows base x supp. */
    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        RectF rect = getDisplayRect();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        if (imageView.getDrawable() == null || viewWidth <= 0 || viewHeight <= 0) {
            imageView.setImageMatrix(drawMatrix);
            return;
        }
        float dx = 0;
        float dy = 0;
        if (rect.width() <= viewWidth) {
            dx = (viewWidth - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewWidth) {
            dx = viewWidth - rect.right;
        }
        if (rect.height() <= viewHeight) {
            dy = (viewHeight - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewHeight) {
            dy = viewHeight - rect.bottom;
        }
        if (dx != 0 || dy != 0) {
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
        }
        imageView.setImageMatrix(drawMatrix);
    }
}
