package com.obvelor.qxl.common.widgets.ninegrid;

import android.content.Context;

/** Screen width and dp-to-pixel conversion for the image grids. */
public class ScreenTools {

    private static ScreenTools mScreenTools;
    private final Context context;

    private ScreenTools(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ScreenTools instance(Context context) {
        if (mScreenTools == null) {
            mScreenTools = new ScreenTools(context);
        }
        return mScreenTools;
    }

    public int dip2px(float f) {
        return (int) (0.5D + (double) (f * getDensity()));
    }

    public int dip2px(int d) {
        return (int) (0.5D + (double) ((float) d * getDensity()));
    }

    public float getDensity() {
        return context.getResources().getDisplayMetrics().density;
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
