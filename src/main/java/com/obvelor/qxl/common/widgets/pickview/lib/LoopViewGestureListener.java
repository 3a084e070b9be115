/*
 * Turns fling gestures into WheelView scrolls, passing on only the vertical fling speed.
 */
package com.obvelor.qxl.common.widgets.pickview.lib;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {

    final WheelView loopView;

    LoopViewGestureListener(WheelView loopview) {
        loopView = loopview;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2,
                                 float velocityX, float velocityY) {
        // The horizontal velocity and both motion events are ignored.
        loopView.scrollBy(velocityY);
        // Returning true tells the GestureDetector the fling was handled.
        return true;
    }
}
