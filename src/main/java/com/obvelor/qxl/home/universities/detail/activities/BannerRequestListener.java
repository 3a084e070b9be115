/*
 * Glide request listener for the banner on UniversityDetailActivity. The raw onException and
 * onResourceReady callbacks cast the model to String and the resource to Bitmap, then pass them to
 * typed handlers. Both handlers hide bannerLoading and return false, so Glide still applies its
 * own result to the target.
 */
package com.obvelor.qxl.home.universities.detail.activities;

import android.graphics.Bitmap;
import android.view.View;

import com.obvelor.qxl.R;

import java.net.UnknownHostException;

class BannerRequestListener implements com.bumptech.glide.request.RequestListener {
    final UniversityDetailActivity activity;

    BannerRequestListener(UniversityDetailActivity university) {
        this.activity = university;
    }

    @Override
    public boolean onException(Exception e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        return handleLoadFailure(e, (String) model, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, boolean isFromMemoryCache, boolean isFirstResource) {
        return handleLoadSuccess((Bitmap) resource, (String) model, target, isFromMemoryCache, isFirstResource);
    }

    public boolean handleLoadFailure(Exception e, String model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
        // Only an UnknownHostException swaps in the no-connection image and makes the banner view
        // tappable to retry. Any other failure just hides the loading indicator.
        if (e instanceof UnknownHostException) {
            com.bumptech.glide.Glide.with(activity.context).load(Integer.valueOf(R.mipmap
                    .icon_none_connect_text))
                    .placeholder(R.mipmap.icon_none_connect_text).error(R.mipmap
                    .icon_none_connect_text).into(activity.bannerPath);

            activity.bannerPath.setOnClickListener(activity.getRetryListener());
        }
        activity.bannerLoading.setVisibility(View.GONE);
        return false;
    }

    public boolean handleLoadSuccess(Bitmap resource, String model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
        activity.bannerLoading.setVisibility(View.GONE);
        // Removes the retry handler so that a banner which has loaded no longer reloads when
        // tapped.
        activity.bannerPath.setOnClickListener(null);
        return false;
    }
}
