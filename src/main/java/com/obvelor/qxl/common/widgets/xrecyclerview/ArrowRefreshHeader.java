/*
 * Builds the pull-to-refresh header in code: a row of arrow, progress and status text inside a
 * container whose height is the header's visible height. The constructor measures the full row
 * once to get measuredHeight, then collapses the row to 0. measuredHeight is both the pull
 * distance that arms a refresh and the height kept while refreshing. onMove grows or shrinks the
 * container with the finger and switches between normal and release-to-refresh. releaseAction
 * decides on lift whether a refresh starts, refreshComplete collapses the header again, and every
 * state change goes through setState, which also sets the icons and text.
 */
package com.obvelor.qxl.common.widgets.xrecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The pull-to-refresh header: its height follows the finger; past its measured height a release
 * starts refreshing. Shows an arrow while pulling and a progress while refreshing.
 */
public class ArrowRefreshHeader extends LinearLayout {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;
    /**
     * Comparisons rely on this order: NORMAL and RELEASE_TO_REFRESH are the only values below
     * STATE_REFRESHING.
     */
    public static final int STATE_DONE = 3;

    private final LinearLayout container;
    private final ImageView arrowImageView;
    private final ProgressBar progressBar;
    private final TextView statusTextView;
    private int state = STATE_NORMAL;
    private int progressStyle = ProgressStyle.SysProgress;
    public int measuredHeight;

    public ArrowRefreshHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);
        container = new LinearLayout(context);
        container.setOrientation(HORIZONTAL);
        container.setGravity(Gravity.CENTER);
        int pad = (int) (context.getResources().getDisplayMetrics().density * 16);
        container.setPadding(0, pad, 0, pad);
        arrowImageView = new ImageView(context);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        int size = (int) (context.getResources().getDisplayMetrics().density * 24);
        container.addView(arrowImageView, new LayoutParams(size, size));
        container.addView(progressBar, new LayoutParams(size, size));
        statusTextView = new TextView(context);
        statusTextView.setTextColor(Color.GRAY);
        statusTextView.setPadding(pad / 2, 0, 0, 0);
        statusTextView.setText("下拉刷新");
        container.addView(statusTextView);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Measured without limits, so measuredHeight is the row's full natural height; with 16 dp
        // of padding above and below and a 24 dp arrow, that is at least 56 dp.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        measuredHeight = getMeasuredHeight();
        // Starts collapsed, so the header stays hidden until it is pulled.
        setVisibleHeight(0);
    }

    public void setProgressStyle(int style) {
        this.progressStyle = style;
    }

    public void setArrowImageView(int resId) {
        arrowImageView.setImageResource(resId);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        // A repeated state is ignored, so calls made on every move do not reset the views.
        if (state == this.state) return;
        if (state == STATE_REFRESHING) {
            arrowImageView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            statusTextView.setText("正在刷新...");
        } else if (state == STATE_DONE) {
            arrowImageView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.GONE);
            statusTextView.setText("刷新完成");
        } else {
            arrowImageView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            // The arrow is turned 180 degrees once the pull passes measuredHeight.
            arrowImageView.setRotation(state == STATE_RELEASE_TO_REFRESH ? 180 : 0);
            statusTextView.setText(state == STATE_RELEASE_TO_REFRESH ? "释放立即刷新" : "下拉刷新");
        }
        this.state = state;
    }

    public void setVisibleHeight(int height) {
        // Negative heights, such as from an upward move past zero, are clamped to 0.
        if (height < 0) height = 0;
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        lp.height = height;
        container.setLayoutParams(lp);
    }

    public int getVisibleHeight() {
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        // WRAP_CONTENT and MATCH_PARENT are negative constants and read here as 0 until a height
        // has been set.
        return lp.height < 0 ? 0 : lp.height;
    }

    /** Follows the finger while not refreshing; delta is the scaled pull distance. */
    public void onMove(float delta) {
        // Only a downward move can open a collapsed header; once it shows, upward moves shrink it.
        // Example: visible height 80 plus delta 30 gives 110, which is past a measuredHeight of
        // 100, so the state turns to release-to-refresh.
        if (getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight((int) delta + getVisibleHeight());
            // While refreshing or done, the height still follows the finger but the state is left
            // alone.
            if (state <= STATE_RELEASE_TO_REFRESH) {
                setState(getVisibleHeight() > measuredHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }
    }

    /** On release: starts refreshing when pulled far enough. Returns true when a refresh starts. */
    public boolean releaseAction() {
        boolean isOnRefresh = false;
        // A refresh starts only from a pull past measuredHeight while the header is not already
        // refreshing.
        if (getVisibleHeight() > measuredHeight && state < STATE_REFRESHING) {
            setState(STATE_REFRESHING);
            isOnRefresh = true;
        }
        // A running refresh, whether new or earlier, snaps back to measuredHeight so the progress
        // stays shown; otherwise the header collapses.
        if (state == STATE_REFRESHING) {
            setVisibleHeight(measuredHeight);
        } else {
            setVisibleHeight(0);
        }
        return isOnRefresh;
    }

    public void refreshComplete() {
        // Passes through DONE and ends at NORMAL with the header collapsed, ready for the next
        // pull.
        setState(STATE_DONE);
        setVisibleHeight(0);
        setState(STATE_NORMAL);
    }
}
