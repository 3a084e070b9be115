/*
 * Converts dp to pixels from a context's display density; setup caches the width, height and
 * density of the activity's display in static fields.
 */
package com.obvelor.qxl.common.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp to pixel conversion. setup keeps the screen size of the activity's display.
 */
public class DensityUtil {
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Stays 1 until setup runs, and dpToPx does not read it but takes the density from the context
     * each time.
     */
    public static float density = 1f;

    public static void setup(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }

    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
