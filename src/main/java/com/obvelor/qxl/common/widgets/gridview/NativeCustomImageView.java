/*
 * Image view that takes an image URL and loads it through Glide with center cropping, a light grey
 * placeholder and a default error image.
 */
package com.obvelor.qxl.common.widgets.gridview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.obvelor.qxl.R;

/**
 * 通过Glide加载图片地址的自定义ImageView
 *
 */

public class NativeCustomImageView extends CustomImageView {


    public NativeCustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public NativeCustomImageView(Context context) {
        super(context);
    }

    @Override
    public void setImageUrl(String url) {
        // A null or empty URL is ignored, so the previous URL and image stay as they were.
        if (!TextUtils.isEmpty(url)) {
            this.url = url;
            // When the view is not attached, only the url field is updated and no Glide request
            // starts from this call.
            if (isAttachedToWindow) {
                Glide
                        .with(getContext())
                        .load(url)
                        .centerCrop()
                        .placeholder(new ColorDrawable(Color.parseColor("#f5f5f5")))
                        .error(R.mipmap.img_default)
                        .into(this);

            }
        }
    }
}
