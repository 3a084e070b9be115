/*
 * Glide bitmap transformation that turns an image into a circle. transform ignores outWidth and
 * outHeight and delegates to circleCrop. circleCrop cuts the centered square from the source and
 * paints it as an anti-aliased circle on a size-by-size ARGB_8888 bitmap.
 */
package com.obvelor.qxl.common.widgets.circle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundImageTransform extends BitmapTransformation {
    public RoundImageTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }

    private static Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        // The square side is the shorter edge, centered on the longer one. For example, a 200x100
        // source gives size 100, x 50 and y 0.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        // A recycled bitmap from Glide's pool is used when one of the right size is available;
        // otherwise a new one is allocated.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP tiling is harmless here because the shader bitmap and the circle's bounding box
        // are both size by size.
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        return result;
    }

    @Override
    public String getId() {
        // Glide uses this id as the cache key for transformed results, so every instance of this
        // class shares one key.
        return getClass().getName();
    }
}
