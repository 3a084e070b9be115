/*
 * Shows one banner slide as a center-cropped image. createView makes the ImageView that UpdateUI
 * fills later, so createView must run first for each holder. UpdateUI treats the slide's data as a
 * NamedLink and loads the image whose address is its name.
 */
package com.obvelor.qxl.home.homenews.items;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.util.ImageLoader;
import com.obvelor.qxl.common.widgets.banner.holder.Holder;

/**
 * 图片
 */
public class BannerImageHolder implements Holder {

    private ImageView imageView;

    @Override
    public void UpdateUI(Context context, final int position, Object obj) {
        // The cast throws ClassCastException if the slide data is not a NamedLink.
        loadImage(context, position, (NamedLink) obj);
    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public void loadImage(Context context, final int position, NamedLink obj) {
        // A null item or name leaves the view as it was, with no placeholder.
        if (obj == null || obj.getName() == null) return;
        // Caches both the source and the transformed image on disk, and shows default_news while
        // loading and when loading fails.
        ImageLoader.getInstance(context).load(obj.getName()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_news).error(R.mipmap.default_news).into(imageView);
    }
}
