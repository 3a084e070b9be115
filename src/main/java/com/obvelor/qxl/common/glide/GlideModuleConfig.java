/*
 * Sets Glide's global options: 32-bit decoding, a disk cache in the app's internal cache
 * directory, and fixed 30 MiB caps for the memory cache and the bitmap pool. Glide calls
 * applyOptions while it builds its singleton, so every later load uses these options. UrlBuilder
 * is the model type that UrlModelLoader asks for a URL.
 */
package com.obvelor.qxl.common.glide;

import android.content.Context;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

/**
 * Fills the builder in applyOptions and clears the memory cache of the finished instance in
 * registerComponents.
 */
public class GlideModuleConfig implements com.bumptech.glide.module.GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

        // ARGB_8888 uses four bytes per pixel, so a 1080x1920 bitmap takes 8,294,400 bytes.
        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context));

        MemorySizeCalculator screenSize = new MemorySizeCalculator(context);
        int screenWidth = screenSize.getMemoryCacheSize();
        int screenHeight = screenSize.getBitmapPoolSize();


        // computed but not used
        int targetWidth = (int) (screenWidth * 1.2);
        int targetHeight = (int) (screenHeight * 1.2);

        // 30 * 1024 * 1024 = 31,457,280 bytes, a fixed size rather than the calculator's
        // device-based one.
        builder.setMemoryCache(new LruResourceCache(30 * 1024 * 1024));

        builder.setBitmapPool(new LruBitmapPool(30 * 1024 * 1024));

    }

    /**
     * Implementations return the URL to fetch for the given target width and height.
     */
    public static interface UrlBuilder {
        /**
         * Build url.
         *
         * @return url String.
         */
        String buildUrl(int width, int height);
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        glide.clearMemory();
    }



}
