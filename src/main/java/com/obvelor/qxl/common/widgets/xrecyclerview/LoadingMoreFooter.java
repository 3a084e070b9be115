/*
 * Shows a progress and a loading text while more data loads, shows an end-of-data text once the
 * end is reached, and hides itself otherwise. setState records the state and applies it to the
 * views.
 */
package com.obvelor.qxl.common.widgets.xrecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The footer row: a progress while more is loading, a "no more" text at the end of the data. */
public class LoadingMoreFooter extends LinearLayout {

    public static final int STATE_LOADING = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_NOMORE = 2;

    private final ProgressBar progressBar;
    private final TextView textView;
    private int state = STATE_COMPLETE;

    public LoadingMoreFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = (int) (context.getResources().getDisplayMetrics().density * 12);
        setPadding(0, pad, 0, pad);
        int size = (int) (context.getResources().getDisplayMetrics().density * 20);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setTextColor(Color.GRAY);
        textView.setPadding(pad, 0, 0, 0);
        textView.setText("正在加载...");
        addView(textView);
        // Applies COMPLETE to the views, so the footer starts hidden.
        setState(STATE_COMPLETE);
    }

    public void setProgressStyle(int style) {
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        switch (state) {
            case STATE_LOADING:
                // The progress is shown again here because NOMORE hides it.
                progressBar.setVisibility(VISIBLE);
                textView.setText("正在加载...");
                setVisibility(VISIBLE);
                break;
            case STATE_NOMORE:
                progressBar.setVisibility(GONE);
                textView.setText("没有更多了");
                setVisibility(VISIBLE);
                break;
            // COMPLETE and any unknown value hide the whole footer.
            default:
                setVisibility(GONE);
                break;
        }
    }
}
