/*
 * Builds a color filter that replaces a pixel's red, green and blue with those of color while
 * keeping the pixel's alpha.
 */
package com.obvelor.qxl.common.widgets.dialog;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;

public class ColorUtils {
    public static ColorFilter getColorFilter(int color) {
        // For example, with 0x804020: R = 0x800000 / 0xFFFF = 128, G = 0x4000 / 0xFF = 64 and B =
        // 0x20 = 32. The zero matrix columns discard the source RGB.
        int R = ((color & 0xFF0000) / 0xFFFF);
        int G = ((color & 0xFF00) / 0xFF);
        int B = (color & 0xFF);

        float[] colorTransform = {
                0, 0, 0, 0, R,
                0, 0, 0, 0, G,
                0, 0, 0, 0, B,
                0, 0, 0, 1, 0,};

        ColorMatrixColorFilter cFilter = new ColorMatrixColorFilter(
                colorTransform);
        return cFilter;
    }
}
