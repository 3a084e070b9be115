package com.obvelor.qxl.common.widgets.dialog;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;

/**
 * An animation for a dialog's view: subclasses fill animatorSet in setAnimation, playOn runs it
 * over the duration given (500 ms unless set).
 */
public abstract class BaseAnimatorSet {
    protected long duration = 500;
    protected AnimatorSet animatorSet = new AnimatorSet();

    public BaseAnimatorSet() {
    }

    public abstract void setAnimation(View view);

    public BaseAnimatorSet duration(long duration) {
        this.duration = duration;
        return this;
    }

    public void playOn(View view) {
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }
}
