/*
 * Loads fonts by file name from the "fonts" folder in the app's assets and caches each Typeface,
 * so a font that loads successfully is created once and reused.
 */
package com.obvelor.qxl.common.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.support.v4.util.SimpleArrayMap;

public class TypefaceLoader {
    private static final SimpleArrayMap<String, Typeface> fontCache = new SimpleArrayMap<>();

    public static Typeface getTypeface(Context context, String name) {
        Typeface typeface;
        Typeface result;
        AssetManager assetManager;
        // The lock covers the check, the load and the put, so two threads asking for the same name
        // never create it twice.
        synchronized (fontCache) {
            if (!fontCache.containsKey(name)) {
                try {
                    assetManager = context.getAssets();
                    typeface = Typeface.createFromAsset(assetManager, String.format("fonts/%s", name));
                    fontCache.put(name, typeface);
                } catch (RuntimeException e2) {
                    // A failed load returns null and is not cached, so the next call tries again.
                    typeface = null;
                }
                result = typeface;
            } else {
                result = fontCache.get(name);
            }
        }
        return result;
    }
}
