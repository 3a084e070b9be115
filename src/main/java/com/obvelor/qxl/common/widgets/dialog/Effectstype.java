package com.obvelor.qxl.common.widgets.dialog;

import android.view.View;

/** How a NiftyDialogBuilder's box enters: fades in, or slides in from an edge. */
public enum Effectstype {
    Fadein, Slidetop, SlideBottom, Slideleft, Slideright;

    /** Runs this entrance on the view over the given time. */
    public void start(View view, long duration) {
        view.setAlpha(0f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        float distance = 300 * view.getResources().getDisplayMetrics().density;
        switch (this) {
            case Slidetop:
                view.setTranslationY(-distance);
                break;
            case SlideBottom:
                view.setTranslationY(distance);
                break;
            case Slideleft:
                view.setTranslationX(-distance);
                break;
            case Slideright:
                view.setTranslationX(distance);
                break;
            default:
                break;
        }
        view.animate().alpha(1f).translationX(0f).translationY(0f).setDuration(duration).start();
    }
}
