/*
 * Reacts when the banner image request finishes. On failure it hides the spinner, and for an
 * unknown host it also shows a no-connection image and makes the banner tappable to retry. On
 * success it hides the spinner and removes that tap listener. The untyped Glide callbacks cast
 * their arguments and forward to the two typed handlers.
 */
package com.obvelor.qxl.home.universities.detail.activities;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obvelor.qxl.R;

import java.net.UnknownHostException;

class GlideLoadListener implements RequestListener {

    final UniversityDetailActivity1 activity;

    GlideLoadListener(final UniversityDetailActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onException(final Exception e, final Object model,
                               final Target target, final boolean isFirstResource) {
        // The model is cast to String, so the request must have been started from a string, or
        // this throws ClassCastException.
        return handleLoadError(e, (String) model, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(final Object resource, final Object model,
                                   final Target target, final boolean isFromMemoryCache,
                                   final boolean isFirstResource) {
        // The resource is cast to Bitmap, which holds only for a request loaded as a bitmap.
        return handleLoadSuccess((Bitmap) resource, (String) model, target, isFromMemoryCache,
                isFirstResource);
    }

    public boolean handleLoadError(final Exception e, final String model,
                                   final Target<Bitmap> target, final boolean isFirstResource) {
        // Only a host-lookup failure swaps in the image; other errors just hide the spinner.
        if (e instanceof UnknownHostException) {
            Glide.with(activity.context).load(Integer.valueOf(R.mipmap.icon_none_connect_text))
                    .placeholder(R.mipmap.icon_none_connect_text)
                    .error(R.mipmap.icon_none_connect_text).into(activity.bannerImage);
            activity.bannerImage.setOnClickListener(activity.getBannerRetryListener());
        }
        activity.bannerLoading.setVisibility(View.GONE);
        // Returning false lets Glide go on to notify the target as usual.
        return false;
    }

    public boolean handleLoadSuccess(final Bitmap resource, final String model,
                                     final Target<Bitmap> target, final boolean isFromMemoryCache,
                                     final boolean isFirstResource) {
        activity.bannerLoading.setVisibility(View.GONE);
        activity.bannerImage.setOnClickListener(null);
        return false;
    }
}
