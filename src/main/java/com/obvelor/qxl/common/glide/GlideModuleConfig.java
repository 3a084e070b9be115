package com.obvelor.qxl.common.glide;

import android.content.Context;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.a.j;
import com.bumptech.glide.load.engine.a.l;
import com.bumptech.glide.load.engine.a.o;
import com.bumptech.glide.load.engine.bitmap_recycle.f;
import com.bumptech.glide.m;
import com.bumptech.glide.n;

/**
 * Fills the builder in the first override and calls k() on the finished instance in the second;
 * the classes named by single letters are used only as constructed here.
 */
public class GlideModuleConfig implements com.bumptech.glide.e.a {
    @Override
    public void a(Context context, n builder) {

        // Asks Glide to prefer 32-bit ARGB decoding, four bytes per pixel, over lower-colour
        // formats.
        builder.a(DecodeFormat.PREFER_ARGB_8888);
        builder.a(new j(context));

        o screenSize = new o(context);
        int screenWidth = screenSize.a();
        int screenHeight = screenSize.b();


        // computed but not used
        int targetWidth = (int) (screenWidth * 1.2);
        int targetHeight = (int) (screenHeight * 1.2);

        // 30 * 1024 * 1024 = 31,457,280.
        builder.a(new l(30 * 1024 * 1024));

        // Same figure as above, 31,457,280.
        builder.a(new f(30 * 1024 * 1024));

    }

    public static interface UrlBuilder {
        /**
         * Build url.
         *
         * @return url String.
         */
        String buildUrl(int width, int height);
    }

    @Override
    public void a(Context context, m glide) {
        glide.k();
    }



}
