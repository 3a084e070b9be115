// Stand-in for Umeng Social's UMImage (not served by Maven): the image of a share, by URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
